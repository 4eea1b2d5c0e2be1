/*
 * Writes justifications with a local Dumper and reads them back with a local Loader. The tests
 * check the root URIs the writes return and the trees those URIs load as. URIs start with the
 * PML_BASEURL environment variable. The second test writes a batch with dumpCheckpoint and then a
 * later parent that links to nodes written before it.
 */
package pml.dumping;

import junit.framework.TestCase;
import pml.Justifications;
import pml.PMLNode;
import pml.loading.Loader;

public class DumperTest extends TestCase {
	private final Loader loader = new Loader(false);
	private final Dumper dumper = new Dumper(false);

	public void testDumpJustificationWritesTheRootWithItsLeaves() {
		String root = Justifications.dumpThreeNodes(loader, dumper);
		// URI = base URL + the Reset name + "_", and the fragment starts with the root ID "c" and
		// "_". The URI doubles as the failure message.
		assertTrue(root, root.startsWith(System.getenv("PML_BASEURL") + "three_") && root.contains(".owl#c_"));
		PMLNode tree = loader.loadJustification(root, null);
		assertEquals("C", tree.getConclusion().getStringConclusion());
		PMLNode[] leaves = tree.getCurrentlySelectedInferenceStep().getAntecedents();
		// The leaves come back in the order their IDs were passed to setAsParent.
		assertEquals(2, leaves.length);
		assertEquals("A", leaves[0].getConclusion().getStringConclusion());
		assertEquals("B", leaves[1].getConclusion().getStringConclusion());
	}

	/** The batch goes to one file; a parent added later links to it by the recorded URIs. */
	public void testCheckpointKeepsURIsForLaterParents() {
		dumper.Reset("batch");
		dumper.setAsLeaf(Justifications.node(loader, "a", "A", Justifications.SOURCE));
		dumper.setAsLeaf(Justifications.node(loader, "b", "B", null));
		dumper.setAsParent(Justifications.node(loader, "p", "P", null), new String[] { "a", "b" });
		// Dumping "p" after the checkpoint still gives its URI, and the later parent will point at
		// that URI.
		dumper.dumpCheckpoint();
		String earlierParent = dumper.dumpJustificationPML("p");
		assertNotNull(earlierParent);

		// The new parent names "p" and "a" from before the checkpoint without setting them again.
		dumper.setAsParent(Justifications.node(loader, "top", "TOP", null), new String[] { "p", "a" });
		String top = dumper.dumpJustificationPML("top");
		// The text before '#' is the file, so the top lands in a different file from the batch.
		assertFalse(top.startsWith(earlierParent.substring(0, earlierParent.indexOf('#'))));

		PMLNode tree = loader.loadJustification(top, null);
		PMLNode[] antecedents = tree.getCurrentlySelectedInferenceStep().getAntecedents();
		// The antecedent is the exact URI recorded for "p", not a copy written anew.
		assertEquals(earlierParent, antecedents[0].getURI());
		assertEquals("P", antecedents[0].getConclusion().getStringConclusion());
		assertEquals("A", antecedents[1].getConclusion().getStringConclusion());
		// each node was saved once per checkpoint into the same file, and keeps one description
		PMLNode leaf = antecedents[0].getCurrentlySelectedInferenceStep().getAntecedents()[0];
		assertEquals(1, leaf.getNumberOfInferenceSteps());
		assertEquals(Justifications.SOURCE, leaf.getCurrentlySelectedInferenceStep().getSourceName());
	}
}
