/*
 * JUnit 3 test class whose test methods are all empty, so each passes without running any code.
 * main runs it through the text runner.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TestPMLBuilderImpl extends TestCase {
	public TestPMLBuilderImpl(String name) {
		super(name);
	}
	
	public void testConstructor1(){
		
	}
	
	public void testIsQuery(){
		
	}
	
	public void testIsNode(){
		
	}
	
	public void testLoadNode(){
		
	}
	
	public void testLoadJustification(){
		
	}
	
	public void testLoadQuery(){
		
	}
	
	public void testLoadDetailsHTML(){
		
	}
	
	public static void main(String[] args) {

		
		TestRunner.run(TestPMLBuilderImpl.class);

	}
}
