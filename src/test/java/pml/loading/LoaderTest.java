/*
 * Runs a local Loader against justifications written by Justifications.dumpThreeNodes and against
 * a fixed two-step document. loadNode gives a single node with its details, and
 * loadJustificationSP gives the tree. On the fixed document, loadJustification is used to step
 * between the inference steps. The last test checks what each call returns when a document does
 * not exist.
 */
package pml.loading;

import java.util.List;

import junit.framework.TestCase;
import pml.Justifications;
import pml.PMLNode;
import pml.dumping.Dumper;
import pml.impl.serializable.PMLInferenceStep;

public class LoaderTest extends TestCase {
	private static final String TWO_STEPS = "http://pml.example/two-steps.owl#answer";
	private final Loader loader = new Loader(false);

	public void testLoadNodeGivesOneNodeWithItsDetails() {
		String root = Justifications.dumpThreeNodes(loader, new Dumper(false));
		assertTrue(loader.isNode(root));
		assertFalse(loader.isQuery(root));

		// The ID passed to loadNode becomes the loaded node's ID, whatever ID was written.
		PMLNode node = loader.loadNode(root, "7");
		assertEquals(root, node.getURI());
		assertEquals("7", node.getID());
		assertEquals(Justifications.DATE, node.getDate());
		assertEquals("C", node.getConclusion().getStringConclusion());
		assertEquals(Justifications.FORMAT, node.getConclusion().getConclusionClassifier().getConclusionType());
		assertFalse(node.getConclusion().isByReference());
		PMLInferenceStep step = node.getCurrentlySelectedInferenceStep();
		assertEquals(Justifications.RULE, step.getRuleName());
		assertEquals(Justifications.ENGINE, step.getIEName());
		// Root C was written with two antecedents, yet its step reports a leaf when it is loaded
		// through loadNode.
		assertTrue(step.isLeaf());
	}

	public void testLoadJustificationSPGivesTheTree() {
		String root = Justifications.dumpThreeNodes(loader, new Dumper(false));
		PMLNode tree = loader.loadJustificationSP(root, "1");
		// Index 1 is leaf "B".
		PMLNode leaf = tree.getCurrentlySelectedInferenceStep().getAntecedents()[1];
		assertEquals("B", leaf.getConclusion().getStringConclusion());
		assertEquals(Justifications.SOURCE, leaf.getCurrentlySelectedInferenceStep().getSourceName());
		// A plain text conclusion has no SP types, and it gives an empty array rather than null.
		assertEquals(0, leaf.getConclusion().getTypesOf().length);
	}

	/** Steps come in hasIndex order; names come from the document when it gives one. */
	public void testTwoStepsWithVariableMapping() {
		PMLNode node = loader.loadJustification(TWO_STEPS, "0");
		assertEquals(2, node.getNumberOfInferenceSteps());
		// The first step is selected on load, so there is no previous step yet.
		assertNull(node.getPrevInferenceStep());
		PMLInferenceStep first = node.getCurrentlySelectedInferenceStep();
		assertEquals("http://pml.example/rules.owl#modusPonens", first.getRuleName());
		assertEquals("Example Engine", first.getIEName());
		assertEquals("(likes John Mary)", first.getAntecedents()[0].getConclusion().getStringConclusion());
		// A step without a variable map gives null, not an empty list.
		assertNull(first.getVarMap());

		// getNextInferenceStep also moves the selection, as the checks of the selected and
		// previous steps below show.
		PMLInferenceStep second = node.getNextInferenceStep();
		assertEquals("http://pml.example/rules.owl#instantiate", second.getRuleName());
		assertNull(second.getIEName());
		assertTrue(second.isLeaf());
		List<String[]> mapping = second.getVarMap();
		assertEquals("?x", mapping.get(0)[0]);
		assertEquals("John", mapping.get(0)[1]);
		// Past the last step the call gives null and the selection stays on the second step.
		assertNull(node.getNextInferenceStep());
		assertSame(second, node.getCurrentlySelectedInferenceStep());
		assertSame(first, node.getPrevInferenceStep());
	}

	public void testMissingDocumentGivesNullOrFalse() {
		String missing = "file:" + Justifications.folder() + "/missing.owl#answer";
		assertFalse(loader.isNode(missing));
		assertFalse(loader.isQuery(missing));
		assertNull(loader.loadNode(missing, null));
		assertNull(loader.loadJustification(missing, null));
		assertNull(loader.loadQuery(missing));
		// A fragment that names nothing inside an existing document is not a node either.
		assertFalse(loader.isNode("http://pml.example/two-steps.owl#nothing"));
	}
}
