/*
 * JUnit 3 test class for conclusions in which every test method is empty. Each therefore passes
 * without touching any conclusion code. main runs the class through the JUnit text runner.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TestPMLConclusion extends TestCase {

	public TestPMLConclusion(String name){
		super(name);
	}

	public void testConstructor1() {
		
	}
	
	public void testSetVarMappings() {
	
			
		}
	
	public void testGetID() {
	
	}
	
	public void testGetMappedConclusion() {
			
		}
	
	public void testGetBinaryConclusion() {
		
		}
	
	public void testGetHasURL() {
		
	}
	
	public void testGetStringConclusion() {
		
	}
	
	public void testGetDecodeAsString() {
			
		}
	
	public void testGetString() {
			
		}
	
	public void testGetConclusionClassifier() {
		
		}

	public void testGetQualifiedName() {
		
		}
	
	public void testGetURI() {
		
		}
	
	public static void main(String[] args) {

		
		TestRunner.run(TestPMLConclusion.class);

	}


}
