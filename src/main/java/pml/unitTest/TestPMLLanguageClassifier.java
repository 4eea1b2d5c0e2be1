/*
 * JUnit 3 test class for the language classifier in which every test method is empty. Each
 * therefore passes without exercising any classification. main runs the class through the JUnit
 * text runner.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TestPMLLanguageClassifier extends TestCase {
	
	public TestPMLLanguageClassifier(String name) {
		super(name);
	}
	
	
	public void testUpdateType() {
		
	}
	
	public void testGetConclusionType() {
	    
	}
	
	public void testGetNiceFormat() {
		
	}
	
	public void testIsEncoded() {
	
	}
	
	public void testIsCHIPBinary(){
		
	}
	
	
	
	public void testIsGIF() {
		
	}
	
	public void testIsEQL() {
		
	}
	
	public void testIsPS() {
		
	}
	
	public void testIsASCII() {
		
	}
	
	
	public void testIsGravityDataset() {
		
	}
	
	public void testIsGriddedDataset() {
		
	}
	
	public void testIsPDF() {
		
	}
	
	public void testIsKif() {
		
	}
	
	public void testIsBin() {
		
	}
	
	
	
	
	
	
	public static void main(String[] args) {

		
		TestRunner.run(TestPMLLanguageClassifier.class);

	}

}
