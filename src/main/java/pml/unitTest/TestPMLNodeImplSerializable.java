/*
 * JUnit 3 test class for the serializable node in which every test method is empty, including the
 * bare test method. Each passes without building a node. main runs the class through the JUnit
 * text runner.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TestPMLNodeImplSerializable extends TestCase {
	
	public TestPMLNodeImplSerializable(String name) {
		super(name);
	}
	
	public void testConstructor1(){
	}
	
	
	public void testSetInferenceSteps(){
	}
	
	
	public void testGetDate(){
	}
	
	public void testSetDate(){
	}
	
	public void testGetURI(){
	}
	
	public void testSetURI(){
	}
	
	public void testSetID(){
	}
	
	public void testGetID(){
	}
	
	public void testGetConclusion(){
	}
	
	public void testSetConclusion(){
	}
	
	
	public void testGetCurrentSelectedInferenceStep(){
	}
	
	public void testGetNextInferenceStep(){
	}
	
	public void testGetPrevInferenceStep(){
	}
	
	
	public void testGetNumberOfInferenceSteps(){
	}
	
	public void testGetIndex(){
	}
	
	public void testResetIndex(){
	}
	
	public void testGetInferenceSteps(){
	}
	
	
	
	/**
	 * JUnit 3 treats any public no-argument method whose name starts with "test" as a test, so
	 * this one runs too and passes.
	 */
	public void test(){
	}
	
	public static void main(String[] args) {

		
		TestRunner.run(TestPMLNodeImplSerializable.class);

	}

}
