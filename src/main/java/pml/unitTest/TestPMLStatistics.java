/*
 * Loads proof justifications through Loader and checks the proof height and width that
 * PMLStatistics computes from each loaded root node. Each test builds a fresh Loader, loads the
 * justification for a URI with the argument "0", wraps the result in PMLStatistics, then queries
 * it. The expected numbers are tied to the content the two URIs resolve to, so the tests pass only
 * while those documents can be loaded unchanged.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import pml.PMLNode;
import pml.loading.Loader;
import pml.util.pml.PMLStatistics;

public class TestPMLStatistics extends TestCase
{
	/**
	 * Shared by the test methods, but each test reassigns it before use, so no value carries
	 * between tests.
	 */
	private PMLNode PMLN;
	
	private PMLStatistics PMLS;
	
	private String URI2 = "http://203.0.113.1:8080/DHS-PML/pml/mistruck.owl#mistruck_1";
	private String NodeURI = "http://proofs.example/proofs/tptp/Solutions/PUZ/PUZ001-1/EP---0.999/answer.owl#answer";

	
    /**
     * Constructor
     * 
     * @param name
     */
    public TestPMLStatistics(String name)
    {
        super(name);
    }

    /**
     * Test construtor with JustificationID 
     */
    public void testConstructor1()
    {
    	Loader L = new Loader(false);
    	assertNotNull(L);
    	
    	// The loaded node is passed to PMLStatistics without a null check here, unlike in
    	// testGetProofHeight.
    	PMLN = L.loadJustification(URI2, "0");
    	
    	PMLS = new PMLStatistics(PMLN);
        
        assertNotNull(PMLS);
    }
        
    /**
     * Test getProofHeight 
     */
    public void testGetProofHeight()
    {
    	Loader L = new Loader(false);
    	assertNotNull(L);
    	
    	PMLN = L.loadJustification(URI2, "0");
    	assertNotNull(PMLN);

    	PMLS = new PMLStatistics(PMLN);
    	assertNotNull(PMLS);
    	assertNotNull(PMLS.getProofHeight());
    	
    	// The first URI is expected to give height 6 and width 8; the second gives height 11 and
    	// width 4, so height and width vary independently.
    	assertEquals(6, PMLS.getProofHeight());
    	
    	PMLN = L.loadJustification(NodeURI, "0");
    	
    	PMLS = new PMLStatistics(PMLN);
    	assertNotNull(PMLS);
    	assertNotNull(PMLS.getProofHeight());
    	
    	assertEquals(11, PMLS.getProofHeight());

    }

    /**
     * Test getProofWidth 
     */
    public void testGetProofWidth()
    {
    	Loader L = new Loader(false);
    	assertNotNull(L);
    	
    	PMLN = L.loadJustification(URI2, "0");
    	
    	PMLS = new PMLStatistics(PMLN);
        
        assertNotNull(PMLS);
    	assertNotNull(PMLS.getProofWidth());

    	assertEquals(8, PMLS.getProofWidth());

    	PMLN = L.loadJustification(NodeURI, "0");
    	
    	// Reloading with the same Loader instance and rebuilding PMLStatistics lets one test cover
    	// both proofs.
    	PMLS = new PMLStatistics(PMLN);
        assertNotNull(PMLS);
    	assertNotNull(PMLS.getProofWidth());
    	
    	assertEquals(4, PMLS.getProofWidth());
    }
    
    /**
     * Test setMaxWidths
     */
    public void testSetMaxWidths()
    {        
    }
    
    /**
     * Test getMaxLevel
     */
    public void testGetMaxLevel()
    {
    }

    /**
     * @param args
     */
    public static void main(String[] args)
    {
        // Runs every test method of this class with the JUnit text runner when started directly.
        TestRunner.run(TestPMLStatistics.class);
    }
}
