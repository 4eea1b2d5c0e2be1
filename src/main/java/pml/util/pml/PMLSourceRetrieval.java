package pml.util.pml;

/**
 * Counts the sources retrieved so far; more sources are reported once five have been counted.
 */
public class PMLSourceRetrieval {
	public static int counter = 0;

	public static boolean moreSources(){
		// True from five on: a counter of 4 gives false and 5 gives true.
		return counter >= 5;
	}

	public static void resetCounter(){
		counter = 0;
	}
}
