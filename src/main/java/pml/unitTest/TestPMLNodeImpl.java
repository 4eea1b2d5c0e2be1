/*
 * Tests PMLNodeImpl built from one fixed proof URI with ID "0" and the flag false. Each test
 * builds its own node, so the ID changes in one test do not leak into another. Building the node
 * resolves the URI, so these tests depend on that document being reachable. The ID tests cover
 * ordinary, empty and null values. The step tests rely on boxed Integer identity. Empty methods
 * pass trivially.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import pml.impl.nonSerializable.PMLNodeImpl;
import pml.loading.Loader;

public class TestPMLNodeImpl extends TestCase {
	private String NodeURI = "http://inference-web.org/proofs/tptp/Solutions/PUZ/PUZ001-1/EP---0.999/answer.owl#answer";
	
	
	
	public TestPMLNodeImpl(String name) {
		super(name);
	}

	
	public void testConstructor1(){
		
	}
	
	public void testConstructor2(){
		// Building with either flag value must produce a node.
		assertNotNull(new PMLNodeImpl(NodeURI, "0", true));
		assertNotNull(new PMLNodeImpl(NodeURI, "0", false));
	}
	
	
	public void testGetURI(){
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		assertNotNull(node.getURI());
		assertEquals(node.getURI(), NodeURI);
	}
	
	
	public void testSetID(){
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		assertNotNull(node.getID());
		assertEquals(node.getID(), "0");
		node.setID("1");
		assertEquals(node.getID(), "1");
		node.setID("-1");
		assertEquals(node.getID(), "-1");
		node.setID("dummyID");
		assertEquals(node.getID(), "dummyID");
		node.setID("NULL");
		assertEquals(node.getID(), "NULL");
		// An empty string is kept as given, unlike null below.
		node.setID("");
		assertEquals(node.getID(), "");
		node.setID("A");
		assertEquals(node.getID(), "A");
		// A null ID is replaced by Loader.DEFAULT_ID rather than stored.
		node.setID(null);
		assertNotNull(node.getID());
		assertEquals(node.getID(), Loader.DEFAULT_ID);
		
	}
	
	public void testGetDate(){
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		assertNotNull(node.getDate());
		
	}
	
	public void testGetID(){
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		assertNotNull(node.getID());
		assertEquals(node.getID(), "0");
		node.setID("1");
		assertEquals(node.getID(), "1");
		
	}
	
	public void testGetConclusion(){
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		assertNotNull(node.getConclusion());
	}
	
	
	public void testGetAntecedants(){
	}
	
	public void testGetRuleName(){
	}
	
	
	public void testGetEngineName(){
	}
	
	public void testGetSource(){
	}
	
	
	public void testGetVarMap(){
	}
	
	
	
	public void testSetDate(){
	}
	
	public void testSetInferenceSteps(){
	}
	
	
	public void testInit(){
	}
	
	public void testConfigureID(){
	}
	
	
	public void testConvertVarMap(){
	}
	
	
	public void testGetCurrentlySelectedInferenceStep(){
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		assertNotNull(node.getCurrentlySelectedInferenceStep());
	}
	
	
	public void testGetNextInferenceStep(){
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		// A freshly built node is expected to have no next step.
		assertNull(node.getNextInferenceStep());
	}
	
	public void testGetPrevInferenceStep(){
	
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		// Likewise no previous step before any movement.
		assertNull(node.getPrevInferenceStep());

	}
	
	public void testGetNumberOfInferenceSteps(){
	
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		assertNotNull(node.getInferenceSteps());
		// Both arguments are boxed. Integer.valueOf caches small values, so the two references are
		// the same object only when the count is zero, which makes this a non-zero check.
		assertNotSame(node.getNumberOfInferenceSteps(), 0);
	}
	
	
	
	public void testGetIndex(){
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		assertNotNull(node.getIndex());
		// assertSame on boxed values holds here because Integer.valueOf caches 0, so it passes
		// exactly when the index is 0.
		assertSame(node.getIndex(),0);
	}
	
	
	public void testResetIndex(){
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		assertNotNull(node.getIndex());
		// resetIndex must bring the index back to 0.
		node.resetIndex();
		assertSame(node.getIndex(), 0);
	}
	
	
	
	public void testGetInferenceSteps(){
		
		PMLNodeImpl node = new PMLNodeImpl(NodeURI, "0", false);
		assertNotNull(node);
		assertNotNull(node.getInferenceSteps());
	}
	
	
	
	
	
	
	
	/**
	 * Runs this class through the JUnit text runner.
	 */
	public static void main(String[] args) {
	
		TestRunner.run(TestPMLNodeImpl.class);

	}
	
}
