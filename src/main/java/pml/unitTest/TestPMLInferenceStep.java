/*
 * JUnit 3 test class for inference steps in which every test method is empty, so each passes
 * trivially. main runs the class through the JUnit text runner.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TestPMLInferenceStep extends TestCase {
	
	public TestPMLInferenceStep(String name){
		super(name);
	 }
	
	public void testConstructor1() {
	}
	
	public void testIsLeaf() {
	}
	
	public void testSetSourceName() {
	}
	
	public void testSetVarMap() {
	}
	
	public void testSetAntecedents() {
	}
	
	public void testGetAntecedents() {
	}
	
	public void testGetVarMap() {
	}
	
	public void testGetIEName() {
	}
	
	public void testGetRuleName() {
	}
	
	public void testSetFormat() {
	}
	
	public void testSetLangauge() {
	}
	
	
	
	
	public static void main(String[] args) {

		
		TestRunner.run(TestPMLInferenceStep.class);

	}
}
