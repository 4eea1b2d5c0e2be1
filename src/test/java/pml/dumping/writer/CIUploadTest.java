/*
 * Uploads one nodeset to a project on a local CI server by passing a project URL and credentials
 * to writePML. The test then reads the stored file with Jena and the PML object manager to check
 * the conclusion and the rule. The storage folder comes from the ciclient.storage system property.
 * An upload to the server URL without a project gives null and leaves storage unchanged.
 */
package pml.dumping.writer;

import java.io.File;
import java.io.FileInputStream;

import junit.framework.TestCase;
import org.inference_web.pml.v2.pmlj.IWNodeSet;
import org.inference_web.pml.v2.util.PMLObjectManager;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;

import pml.Justifications;
import pml.util.pml.PMLURIs;

public class CIUploadTest extends TestCase {
	private static final String PROJECT = "http://localhost/ciserver/ciprojects/Demo";

	/**
	 * A fresh writer is built for each call because the test uploads twice with the same settings.
	 */
	private NodesetWriter nodeset() {
		NodesetWriter writer = new NodesetWriter();
		writer.setConclusion("gridded data", PMLURIs.FORMAT_XML);
		writer.setRule(Justifications.RULE);
		writer.setEngine(Justifications.ENGINE);
		writer.setSource(new String[] { Justifications.SOURCE });
		writer.setFileName("upload");
		return writer;
	}

	public void testUploadStoresTheNodesetInTheProject() throws Exception {
		File storage = new File(System.getProperty("ciclient.storage"));
		String uri = nodeset().writePML(PROJECT, "user", "pw");
		// The URI is the project URL, then "upload_" and a generated part, with the fragment
		// answer.
		assertTrue(uri, uri.startsWith(PROJECT + "/upload_") && uri.endsWith(".owl#answer"));

		// Maps the URI to the stored file under Demo by dropping the project URL and the fragment:
		// for example PROJECT/upload_42.owl#answer gives Demo/upload_42.owl.
		File stored = new File(storage, "Demo/" + uri.substring(PROJECT.length() + 1, uri.indexOf('#')));
		Model model = ModelFactory.createDefaultModel();
		model.read(new FileInputStream(stored), null);
		IWNodeSet nodeSet = (IWNodeSet) PMLObjectManager.getPMLObject(model, model.getResource(uri));
		assertEquals("gridded data", nodeSet.getHasConclusion().getHasRawString());
		assertEquals(Justifications.RULE, nodeSet.getSelectedInferenceStep().getHasInferenceRule().getIdentifier().getURIString());

		// Listing storage before and after shows that the failed upload left no file behind.
		String[] before = storage.list();
		assertNull(nodeset().writePML("http://localhost/ciserver", "user", "pw"));
		assertEquals(before.length, storage.list().length);
	}
}
