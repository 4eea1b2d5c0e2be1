/*
 * Tests Loader end to end against one anomaly-list URI. testLoadNode and testLoadJustification
 * each run twice, first through the remote reader and then through the local one. The remote half
 * needs PMLReaderImpl.main to have bound the server at HOST_NAME. The node is expected to have two
 * inference steps, and each of them two antecedents. Empty methods pass trivially.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import pml.PMLNode;
import pml.impl.serializable.PMLInferenceStep;
import pml.loading.Loader;

public class TestFactory extends TestCase {
	private String URI = "http://203.0.113.20:8080/DHS-PML/pml/anomalyListTest.owl#anomalyListTest_15";
	
	public TestFactory(String name) {
		super(name);
	}
	
	public void testConstructor1(){
		assertNotNull(new Loader(false));
	}
	
	public void testSetLocalLoader(){
		
	}
	
	
	
	public void testSetRemoteLoader(){
		
	}
	
	
	public void testIsQuery(){
		
	}
	
	public void testIsNode(){
		
	}
	
	public void testLoadNode(){
		// If the lookup fails, Loader catches the errors and returns null, so the assertNotNull
		// below fails rather than the test throwing.
		Loader factory = new Loader(true);
		assertNotNull(factory);
		PMLNode node = factory.loadNode(URI, "0");
		assertNotNull(node);
		assertEquals(2, node.getInferenceSteps().size());
		
		factory = new Loader(false);
		assertNotNull(factory);
		node = factory.loadNode(URI, "0");
		assertNotNull(node);
		assertEquals(2, node.getInferenceSteps().size());
	}
	
	
	
	public void testLoadJustification(){
		Loader factory = new Loader(true);
		assertNotNull(factory);
		// A justification load copies the whole tree, so the antecedents checked below come from
		// the remote copy.
		PMLNode node = factory.loadJustification(URI, "0");
		assertNotNull(node);
		assertEquals(2, node.getInferenceSteps().size());
		PMLInferenceStep step = node.getInferenceSteps().get(0);
		assertEquals(2, step.getAntecedents().length);
		step = node.getInferenceSteps().get(1);
		assertEquals(2, step.getAntecedents().length);
		
		
		// The local half checks only the step count, not the antecedents.
		factory = new Loader(false);
		assertNotNull(factory);
		node = factory.loadJustification(URI, "0");
		assertNotNull(node);
		assertEquals(2, node.getInferenceSteps().size());
		
	}
	
	
	
	public void testLoadDetailsHTML(){
		
	}
	
	
	public void testLoadQuery(){
		
	}
	
	
	
	
	public static void main(String[] args) {

		
		TestRunner.run(TestFactory.class);

	}
	
}
