/*
 * Measures the height and width of a loaded tree made by adding a new top over the three-node
 * root, then measures that root loaded alone.
 */
package pml.util.pml;

import junit.framework.TestCase;
import pml.Justifications;
import pml.dumping.Dumper;
import pml.loading.Loader;

public class PMLStatisticsTest extends TestCase {
	public void testHeightAndWidthOfALoadedTree() {
		Loader loader = new Loader(false);
		Dumper dumper = new Dumper(false);
		String root = Justifications.dumpThreeNodes(loader, dumper);
		dumper.dumpCheckpoint();
		// Top has c as its antecedent, so the levels are top; c; a and b, giving height 3 and
		// width 2.
		dumper.setAsParent(Justifications.node(loader, "top", "TOP", null), new String[] { "c" });
		PMLStatistics tree = new PMLStatistics(loader.loadJustification(dumper.dumpJustificationPML("top"), null));
		assertEquals(3, tree.getProofHeight());
		assertEquals(2, tree.getProofWidth());

		// The same root loaded by loadNode measures as one node: height 1 and width 1.
		PMLStatistics lone = new PMLStatistics(loader.loadNode(root, null));
		assertEquals(1, lone.getProofHeight());
		assertEquals(1, lone.getProofWidth());
	}
}
