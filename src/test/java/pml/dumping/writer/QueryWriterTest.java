/*
 * Writes two three-node justifications and then a query whose answers are their root URIs. The
 * test checks that the query loads with its content, its answers in the given order and a KIF
 * classifier. It also checks that PMLQueryImpl resolves those answer URIs to nodes.
 */
package pml.dumping.writer;

import junit.framework.TestCase;
import pml.Justifications;
import pml.PMLNode;
import pml.PMLQuery;
import pml.dumping.Dumper;
import pml.impl.nonSerializable.PMLQueryImpl;
import pml.loading.Loader;

public class QueryWriterTest extends TestCase {
	public void testWrittenQueryLoadsWithItsAnswers() {
		Loader loader = new Loader(false);
		String first = Justifications.dumpThreeNodes(loader, new Dumper(false));
		String second = Justifications.dumpThreeNodes(loader, new Dumper(false));
		// The answers are given second first, so a kept order and a sorted order can be told
		// apart.
		String uri = new QueryWriter().setQuery(null, "(likes ?x Mary)", new String[] { second, first });

		assertTrue(loader.isQuery(uri));
		// A query URI is not also reported as a node.
		assertFalse(loader.isNode(uri));
		PMLQuery query = loader.loadQuery(uri);
		assertEquals(uri, query.getURI());
		assertEquals("(likes ?x Mary)", query.getContent());
		assertEquals(second, query.getAnswerURIs()[0]);
		assertEquals(first, query.getAnswerURIs()[1]);
		assertTrue(query.getQueryClassifier().isKif());

		PMLNode[] answers = new PMLQueryImpl(uri).getAnswers();
		assertEquals(2, answers.length);
		assertEquals(second, answers[0].getURI());
		assertEquals("C", answers[1].getConclusion().getStringConclusion());
		// A query whose answers cannot be loaded gives an empty array rather than null.
		assertEquals(0, new PMLQueryImpl("http://pml.example/query.owl#query").getAnswers().length);
	}
}
