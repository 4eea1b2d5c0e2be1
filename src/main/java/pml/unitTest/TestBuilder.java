/*
 * JUnit 3 tests that drive Reader directly against one fixed proof URI. The URI is expected to be
 * a nodeset and not a query. Both checks resolve the URI through PMLObjectManager, so their
 * outcome depends on that document being reachable. The remaining test methods are empty and pass
 * without exercising any code.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import pml.loading.reader.Reader;

public class TestBuilder extends TestCase {
	private String NodeURI = "http://inference-web.org/proofs/tptp/Solutions/PUZ/PUZ001-1/EP---0.999/answer.owl#answer";
	
	public TestBuilder(String name) {
		super(name);
	}

	
	public void testIsQuery(){
		Reader reader = new Reader();
		assertNotNull(reader);
		// Arguments are in reverse of JUnit's expected-then-actual order, which only affects the
		// failure message.
		assertEquals(reader.isQuery(NodeURI), false);
	}
	
	
	public void testIsNode(){
		Reader reader = new Reader();
		assertNotNull(reader);
		assertEquals(reader.isNode(NodeURI), true);
	}
	
	
	public void testLoadJustification(){
	}
	
	
	public void testLoadNode(){
		
	}
	
	
	public void testLoadDetailsHTML(){
		
	}
	
	
	public void testLoadQuery(){
		
	}
	
	
	public void testCopyQuery(){
		
	}
	
	
	public void testCopyTree(){
		
	}
	
	public void testCopyNode(){
		
	}
	
	
	/**
	 * Runs this class through the JUnit text runner.
	 */
	public static void main(String[] args) {

		
		TestRunner.run(TestBuilder.class);

	}
}
