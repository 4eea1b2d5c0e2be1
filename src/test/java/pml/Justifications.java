package pml;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pml.dumping.Dumper;
import pml.impl.serializable.PMLConclusion;
import pml.impl.serializable.PMLInferenceStep;
import pml.impl.serializable.PMLNodeImplSerializable;
import pml.loading.Loader;
import pml.util.pml.PMLURIs;

/**
 * Builds the nodes the tests write, on the folder PML_BASEPATH names.
 */
public class Justifications {
	/**
	 * The tests compare loaded values against these constants.
	 */
	public static final String FORMAT = PMLURIs.FORMAT_XML;
	public static final String ENGINE = "http://pml.example/engines.owl#engine";
	public static final String RULE = "http://pml.example/rules.owl#rule";
	public static final String SOURCE = "http://pml.example/sources.owl#source";
	public static final String DATE = "2026-12-12T10:00:00";

	/** The folder the writers write to, made when missing. */
	public static File folder() {
		// PML_BASEPATH must be set. With it unset, new File(null) throws NullPointerException.
		File folder = new File(System.getenv("PML_BASEPATH"));
		folder.mkdirs();
		return folder;
	}

	/** A node made from Loader.getBlankNodeset() with a conclusion and one inference step. */
	public static PMLNode node(Loader loader, String id, String text, String source) {
		// The folder has to exist before the dumper writes into it.
		folder();
		PMLNodeImplSerializable node = (PMLNodeImplSerializable) loader.getBlankNodeset();
		node.setID(id);
		node.setDate(DATE);
		// This conclusion has a format but no language.
		node.setConclusion(new PMLConclusion(text, null, FORMAT, null, null, id, null));
		PMLInferenceStep step = new PMLInferenceStep(ENGINE, RULE);
		// The source may be null; the root "c" is built without one.
		step.setSourceName(source);
		List<PMLInferenceStep> steps = new ArrayList<PMLInferenceStep>();
		steps.add(step);
		node.setInferenceSteps(steps);
		return node;
	}

	/** Writes a root "C" with the leaves "A" and "B", which have a source, and gives the root's URI. */
	public static String dumpThreeNodes(Loader loader, Dumper dumper) {
		dumper.Reset("three");
		dumper.setAsLeaf(node(loader, "a", "A", SOURCE));
		dumper.setAsLeaf(node(loader, "b", "B", SOURCE));
		// The parent comes after its leaves and refers to them by the IDs "a" and "b".
		dumper.setAsParent(node(loader, "c", "C", null), new String[] { "a", "b" });
		// Gives the URI of the root node "c".
		return dumper.dumpJustificationPML("c");
	}
}
