/*
 * Builds nodes with PMLNodeImpl directly from URIs and checks what setID changes and what a
 * publication's conclusion reports. The second test also runs PMLLoadTest.main with System.out
 * swapped for a buffer, then looks for the SP type line in what it printed.
 */
package pml.impl.nonSerializable;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;
import pml.SPOntology;
import pml.impl.serializable.PMLConclusion;

public class PMLNodeImplTest extends TestCase {
	/** The conclusion has a language (KIF) and a format. */
	public void testSetIDKeepsTheConclusionType() {
		// The classifier's type here is the format URI, even though the conclusion also has a
		// language.
		PMLNodeImpl node = new PMLNodeImpl("http://pml.example/two-steps.owl#answer", "0", false);
		String type = node.getConclusion().getConclusionClassifier().getConclusionType();
		assertEquals("http://pml.example/formats.owl#text", type);
		// setID changes the ID of the node and of its conclusion together and leaves the
		// classifier as it was loaded.
		node.setID("5");
		assertEquals("5", node.getID());
		assertEquals("5", node.getConclusion().getID());
		assertEquals(type, node.getConclusion().getConclusionClassifier().getConclusionType());
	}

	/** The location mapping puts a local copy in place of the document; its type is a subclass of the publication class. */
	public void testSPTypeOfAPublication() {
		PMLConclusion conclusion = new PMLNodeImpl("http://ci-server.example/ciserver/ciprojects/HolesCodeRun/pickTimes_027963037531432233.owl#answer", "0", false).getConclusion();
		assertEquals(SPOntology.SCIENTIFIC_PUBLICATION, conclusion.getSPType());
		assertTrue(conclusion.isSPType());
		// getTypesOf goes from the most specific type up to the publication class.
		assertEquals("http://pml.example/publications.owl#TechnicalReport", conclusion.getTypesOf()[0]);
		assertEquals("http://pml.example/publications.owl#Report", conclusion.getTypesOf()[1]);
		assertEquals(SPOntology.SCIENTIFIC_PUBLICATION_URI, conclusion.getTypesOf()[2]);
		assertEquals("http://pml.example/reports/tr06-07.pdf", conclusion.getHasURL());

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The finally block restores System.out even if main throws, so later tests still print.
		System.setOut(new PrintStream(printed));
		try {
			PMLLoadTest.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Node Conclusion SP Type: " + SPOntology.SCIENTIFIC_PUBLICATION));
	}
}
