/*
 * Every Loader and Dumper gets the same remote flag, so writing and reading always take the same
 * path. The Dumper calls run in a fixed order: Reset with a name, then the leaves, then the parent
 * that names its antecedents by ID, then the dump asked for by the root's ID. The URI that the
 * dump returns is the one the loader reads back. Each node is made from a blank nodeset with one
 * conclusion and one inference step.
 */
import java.util.ArrayList;
import java.util.List;

import pml.PMLNode;
import pml.dumping.Dumper;
import pml.impl.serializable.PMLConclusion;
import pml.impl.serializable.PMLInferenceStep;
import pml.impl.serializable.PMLNodeImplSerializable;
import pml.loading.Loader;
import pml.util.pml.PMLURIs;

/**
 * Writes a justification of a root and two leaves, loads the root back and prints the tree.
 * With the argument "remote" it goes through the RMI services, else it works locally.
 */
public class PMLExample {
	public static void main(String[] args) {
		// Any other first argument, or none, runs locally; the length check keeps an empty array
		// from reaching args[0].
		boolean remote = args.length > 0 && args[0].equals("remote");
		Loader loader = new Loader(remote);
		Dumper dumper = new Dumper(remote);

		dumper.Reset("example");
		dumper.setAsLeaf(node(loader, "fact1", "(parent Tom Bob)", "http://example.org/rules.owl#told"));
		dumper.setAsLeaf(node(loader, "fact2", "(parent Bob Ann)", "http://example.org/rules.owl#told"));
		// The parent names its antecedents by the IDs the two leaves were given above.
		dumper.setAsParent(node(loader, "answer", "(grandparent Tom Ann)", "http://example.org/rules.owl#modusPonens"),
				new String[] { "fact1", "fact2" });
		String rootURI = dumper.dumpJustificationPML("answer");

		print(loader.loadJustification(rootURI, "answer"), "");
	}

	private static PMLNode node(Loader loader, String id, String kif, String rule) {
		// The cast gives access to the setters that PMLNode itself does not expose.
		PMLNodeImplSerializable node = (PMLNodeImplSerializable) loader.getBlankNodeset();
		node.setID(id);
		// Only the text, the KIF language and the ID are filled in; the ID is reused as the
		// conclusion's ID.
		node.setConclusion(new PMLConclusion(kif, null, null, PMLURIs.LANGUAGE_KIF, null, id, null));
		List<PMLInferenceStep> steps = new ArrayList<PMLInferenceStep>();
		steps.add(new PMLInferenceStep("http://example.org/engines.owl#reasoner", rule));
		node.setInferenceSteps(steps);
		return node;
	}

	private static void print(PMLNode node, String indent) {
		// Only the currently selected step is followed, and each level down is indented four more
		// spaces.
		PMLInferenceStep step = node.getCurrentlySelectedInferenceStep();
		System.out.println(indent + node.getID() + ": " + node.getConclusion().getStringConclusion()
				+ "  rule " + step.getRuleName() + "  engine " + step.getIEName());
		// A step may have no antecedent array at all, and that ends the recursion.
		if (step.getAntecedents() != null)
			for (PMLNode antecedent : step.getAntecedents())
				print(antecedent, indent + "    ");
	}
}
