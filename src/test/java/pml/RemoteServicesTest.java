/*
 * Starts the reader and writer services in this JVM on a new RMI registry. Remote Loader and
 * Dumper objects then write a justification and a query through them and read both back, including
 * the text details of the root.
 */
package pml;

import java.rmi.registry.LocateRegistry;

import junit.framework.TestCase;
import pml.dumping.Dumper;
import pml.dumping.writer.PMLWriterImpl;
import pml.dumping.writer.QueryWriter;
import pml.loading.Loader;
import pml.loading.reader.PMLReaderImpl;

public class RemoteServicesTest extends TestCase {
	public void testClientWritesAndLoadsThroughTheServices() throws Exception {
		// The service names are checked first because the registry below is made on the port they
		// name.
		assertEquals("//localhost:1099/PMLFactoryRemote", PMLReaderImpl.HOST_NAME);
		assertEquals("//localhost:1099/PMLJustificationBuilder", PMLWriterImpl.HOST_NAME);
		// createRegistry throws if the port is already taken, so nothing else may hold a registry
		// on 1099 during this test.
		LocateRegistry.createRegistry(1099);
		// Both services are started before any remote client is built, since the clients reach
		// them through this registry.
		PMLReaderImpl.main(new String[0]);
		PMLWriterImpl.main(new String[0]);

		Loader loader = new Loader(true);
		String root = Justifications.dumpThreeNodes(loader, new Dumper(true));
		assertTrue(loader.isNode(root));
		assertEquals("C", loader.loadNode(root, "1").getConclusion().getStringConclusion());
		// Index 1 is leaf "B", the second ID that dumpThreeNodes passes to setAsParent.
		PMLNode leaf = loader.loadJustification(root, null).getCurrentlySelectedInferenceStep().getAntecedents()[1];
		assertEquals("B", leaf.getConclusion().getStringConclusion());
		assertEquals(Justifications.SOURCE, leaf.getCurrentlySelectedInferenceStep().getSourceName());

		String query = new QueryWriter().setQuery(null, "(likes ?x Mary)", new String[] { root });
		assertTrue(loader.isQuery(query));
		assertEquals(root, loader.loadQuery(query).getAnswerURIs()[0]);
		assertTrue(loader.getNodeSetDetailsString(root).startsWith("C endConcLbl ))) "));
	}
}
