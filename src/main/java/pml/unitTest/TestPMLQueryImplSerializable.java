/*
 * JUnit 3 test class for the serializable query in which every setter and getter test is empty.
 * Each passes without touching the class. main runs the class through the JUnit text runner.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TestPMLQueryImplSerializable extends TestCase {

	public TestPMLQueryImplSerializable(String name) {
		super(name);
	}

	
	public void testSetURI() {
		
	}
	
	public void testGetURI() {
		
	}
	
	public void testSetAnswersURI() {
		
	}
	
	public void testGetAnswersURI() {
		
	}
	
	public void testSetAnswers() {
		
	}
	
	public void testGetAnswers() {
		
	}
	
	public void testSetContent() {
		
	}

	public void testGetContent() {
		
	}

	public void testSetQueryClassifier() {
		
	}
	
	public void testGetQueryClassifier() {
		
	}
	

	public static void main(String[] args) {

		
		TestRunner.run(TestPMLQueryImplSerializable.class);

	}
	
	
}
