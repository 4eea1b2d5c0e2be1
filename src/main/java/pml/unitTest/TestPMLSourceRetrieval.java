/*
 * Unit tests for the static source counter of PMLSourceRetrieval, assigning the counter directly
 * and checking what moreSources and resetCounter report. The counter is static, so its value
 * carries over between test methods in one JVM.
 */
package pml.unitTest;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import pml.util.pml.PMLSourceRetrieval;

public class TestPMLSourceRetrieval extends TestCase
{
    /**
     * Constructor
     * 
     * @param name
     */
    public TestPMLSourceRetrieval(String name)
    {
        super(name);
    }

    /**
     * Test getSources
     */
    public void testGetSources()
    {
        PMLSourceRetrieval pmlSourceRetrieval = new PMLSourceRetrieval();
    }

    /**
     * Test getFirstSources
     */
    public void testGetFirstSources()
    {
    }

    /**
     * Test moreSources
     */
    public void testMoreSources()
    {
        PMLSourceRetrieval pmlSourceRetrieval = new PMLSourceRetrieval();
        assertEquals(PMLSourceRetrieval.moreSources(), false);

        // These checks pin the boundary: 4 gives no more sources, while 5 and 10 do.
        PMLSourceRetrieval.counter = 4;
        assertEquals(PMLSourceRetrieval.moreSources(), false);
        
        PMLSourceRetrieval.counter = 5;
        assertEquals(PMLSourceRetrieval.moreSources(), true);
        
        PMLSourceRetrieval.counter = 10;
        assertEquals(PMLSourceRetrieval.moreSources(), true);
    }

    /**
     * Test resetCounter
     */
    public void testResetCounter()
    {
        PMLSourceRetrieval pmlSourceRetrieval = new PMLSourceRetrieval();
        PMLSourceRetrieval.counter = 100;
        assertNotSame(PMLSourceRetrieval.counter, 0);
        PMLSourceRetrieval.resetCounter();
        // Both arguments are autoboxed ints, so assertSame passes only because boxed small values
        // such as 0 come from the Integer cache and are the same object.
        assertSame(PMLSourceRetrieval.counter, 0);
    }

    /**
     * @param args
     */
    public static void main(String[] args)
    {
        TestRunner.run(TestPMLSourceRetrieval.class);
    }
}
