/*
 * JUnit 3 test class for PMLQueryImpl in which every test method is empty. Each passes without
 * loading a query. main runs the class through the JUnit text runner.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TestPMLQueryImpl extends TestCase {
	public TestPMLQueryImpl(String name) {
		super(name);
	}
	
	public void testConstructor1() {
	}
	
	public void testGetQueryClassifier() {
		
	}
	
	public void testGetURI() {
		
	}
	
	public void testGetAnswers() {
	}
	
	public void testGetAnswersURIs() {
		
	}
	
	public void testHasAnswers() {
		
	}
	
	public void testGetContent() {
		
	}
	
	public static void main(String[] args) {

		
		TestRunner.run(TestPMLQueryImpl.class);

	}


}
