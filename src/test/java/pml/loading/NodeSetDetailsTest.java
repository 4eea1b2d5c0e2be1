/*
 * Checks the text view from getNodeSetDetailsString and the HTML view from loadDetailsHTML. In the
 * text view, sections end with marker words and rows are split by ">>>)))! ". HTML is checked for
 * a nodeset, a query and an engine. The first test writes three nodes and checks each row for the
 * root. The second test reads a fixed document whose step answers a query.
 */
package pml.loading;

import junit.framework.TestCase;
import pml.Justifications;
import pml.PMLNode;
import pml.dumping.Dumper;

public class NodeSetDetailsTest extends TestCase {
	private final Loader loader = new Loader(false);

	public void testDetailsStringOfAWrittenJustification() {
		String root = Justifications.dumpThreeNodes(loader, new Dumper(false));
		PMLNode[] leaves = loader.loadJustification(root, null).getCurrentlySelectedInferenceStep().getAntecedents();
		String details = loader.getNodeSetDetailsString(root);

		// The split pattern is the literal marker ">>>)))! " escaped for the regex.
		String[] rows = details.split(">>>\\)\\)\\)! ");
		// The root gives four rows and a closing END row.
		assertEquals(5, rows.length);
		assertEquals(" END ))) ", rows[4]);
		assertTrue(rows[0].startsWith("C endConcLbl ))) "));
		assertTrue(rows[0].endsWith(" endConclusion "));
		// The rule and the engine each appear as a URI string followed by a provenance button with
		// the same URI.
		assertTrue(rows[1].contains(" rule: (  (URISTR: " + Justifications.RULE + " )[Provenance] " + Justifications.RULE + " endProvenanceButton ))) "));
		assertTrue(rows[1].contains(" engine: (  (URISTR: " + Justifications.ENGINE + " )[Provenance] " + Justifications.ENGINE + " endProvenanceButton ))) "));
		String linkA = " NodeSet Link: ( A <-!-> " + leaves[0].getURI() + " endNodeSetString) ";
		String linkB = " NodeSet Link: ( B <-!-> " + leaves[1].getURI() + " endNodeSetString) ";
		// Antecedents appear in order A then B, each link joining the conclusion text and the URI
		// around <-!->.
		assertTrue(rows[1].contains(linkA + " endNodeSet --)" + linkB + " endNodeSet --) endAntecedents ))) "));
		assertTrue(rows[1].contains("2 endNumANTS )) "));
		String source = " Source:-- " + Justifications.SOURCE + " sourceProvenance >>)  endofSource >>)  SourceInformation --) ";
		// A's link and the source information come before B's link.
		assertTrue(rows[1].contains(" Assertions:  ancestorAssertions(2): " + linkA + " NodeSetLink --) " + source + linkB));
		// This root infers nothing further, so the row holds null.
		assertEquals("null endUsedToInfer ", rows[2]);
		// A written justification has no query, so the query part is empty.
		assertEquals(" endQueryAnswer)  endFinalConclusion ", rows[3]);
	}

	public void testQueryOfTheStepInTheLastRow() {
		String details = loader.getNodeSetDetailsString("http://pml.example/from-query.owl#answer");
		assertTrue(details, details.startsWith("(likes John Mary) endConcLbl ))) "));
		// The query text and the question text each end with --!).
		assertTrue(details, details.endsWith(" that answers the query: ( (likes ?x Mary) --!)  that is a formal representation of the question: Who likes Mary? --!)  endQueryAnswer)  endFinalConclusion >>>)))!  END ))) "));
		// With no antecedents, the count row reads 0.
		assertTrue(details.contains(" NO ANTECEDNTS  endANTS  )) 0 endNumANTS )) "));
	}

	public void testNoDocumentGivesNoView() {
		// A missing document gives " NO VIEW " with its spaces kept.
		assertEquals(" NO VIEW ", loader.getNodeSetDetailsString("file:" + Justifications.folder() + "/missing.owl#answer"));
	}

	public void testDetailsHTMLOfNodeSetQueryAndEngine() {
		String root = Justifications.dumpThreeNodes(loader, new Dumper(false));
		String nodeSet = loader.loadDetailsHTML(root);
		// The heading is the URI itself, and the rows give the RDF type and property names such as
		// isConsequentOf.
		assertTrue(nodeSet, nodeSet.contains("<h1>" + root + "</h1>"));
		assertTrue(nodeSet.contains("Type: http://inference-web.org/2.0/pml-justification.owl#NodeSet"));
		assertTrue(nodeSet.contains("<td>isConsequentOf</td>"));

		String query = loader.loadDetailsHTML("http://pml.example/query.owl#query");
		assertTrue(query.contains("Type: http://inference-web.org/2.0/pml-justification.owl#Query"));

		// The engine is a resource inside the two-step document, reached by its fragment.
		String engine = loader.loadDetailsHTML("http://pml.example/two-steps.owl#engine");
		assertTrue(engine.contains("Type: http://inference-web.org/2.0/pml-provenance.owl#InferenceEngine"));
		assertTrue(engine.contains("<tr><td>hasName</td><td>Example Engine</td></tr>"));
	}
}
