/*
 * Writes nodesets with NodesetWriter into the PML_BASEPATH folder and loads them back with a local
 * Loader. The checks cover how the information URI sets the conclusion's type. Before each test,
 * setUp writes a small OWL file that defines a class and an individual of that class, and the file
 * is named by a file: URL. One test links to a leaf written first and gives three sources. The
 * other test uses the class itself as the information.
 */
package pml.dumping.writer;

import java.io.File;
import java.io.FileWriter;

import junit.framework.TestCase;
import pml.Justifications;
import pml.PMLNode;
import pml.impl.serializable.PMLInferenceStep;
import pml.loading.Loader;
import pml.util.pml.PMLURIs;

public class NodesetWriterTest extends TestCase {
	private String ontology;

	/** An ontology of our own on a file: URL, with a class and an individual of it. */
	protected void setUp() throws Exception {
		// Each test rewrites the same maps.owl, in a folder that Justifications.folder creates
		// when it is missing.
		File file = new File(Justifications.folder(), "maps.owl");
		// The ontology URI is the file's absolute path, so the class and individual URIs point
		// into this file.
		ontology = "file:" + file.getAbsolutePath();
		FileWriter out = new FileWriter(file);
		out.write("<rdf:RDF xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#' xmlns:owl='http://www.w3.org/2002/07/owl#'>"
				+ "<owl:Ontology rdf:about='" + ontology + "'/>"
				+ "<owl:Class rdf:about='" + ontology + "#ContourMap'/>"
				+ "<rdf:Description rdf:about='" + ontology + "#i9'><rdf:type rdf:resource='" + ontology + "#ContourMap'/></rdf:Description>"
				+ "</rdf:RDF>");
		// The writer is closed so the content is on disk before any loader reads it.
		out.close();
	}

	/**
	 * The leaf has no rule, engine or source; it sets only a conclusion, a file name and the
	 * identifier.
	 */
	private String writeLeaf() {
		NodesetWriter leaf = new NodesetWriter();
		leaf.setConclusion("grid", PMLURIs.FORMAT_XML);
		leaf.setFileName("grid");
		leaf.setIdentifier();
		return leaf.writePML();
	}

	public void testIndividualWithSourcesAndAntecedent() {
		String leaf = writeLeaf();
		NodesetWriter writer = new NodesetWriter();
		// Individual i9 is typed ContourMap in the ontology, and the loaded conclusion takes that
		// type.
		writer.setInformation(ontology + "#i9");
		writer.addAntecedent(leaf);
		writer.setFileName("contour");
		// The conclusion is given by URL with a GIF format rather than as inline text.
		writer.setConclusionAsURL("http://pml.example/contour.gif", PMLURIs.FORMAT_SOLAR_GIF);
		writer.setEngine(Justifications.ENGINE);
		writer.setRule(Justifications.RULE);
		// Three sources give three inference steps, each with the same rule and engine, in the
		// order the sources are listed.
		writer.setSource(new String[] { "http://pml.example/s.owl#s0", "http://pml.example/s.owl#s1", "http://pml.example/s.owl#s2" });
		writer.setIdentifier();
		String uri = writer.writePML();
		assertTrue(uri, uri.endsWith("#answer"));

		PMLNode node = new Loader(false).loadJustification(uri, null);
		assertEquals("http://pml.example/contour.gif", node.getConclusion().getHasURL());
		assertEquals(ontology + "#ContourMap", node.getConclusion().getDirectTypeOf());
		assertEquals(ontology + "#ContourMap", node.getConclusion().getTypesOf()[0]);
		// There is one inference step per source, indexed 0 to 2 like the source names.
		assertEquals(3, node.getNumberOfInferenceSteps());
		for (int i = 0; i < 3; i++) {
			PMLInferenceStep step = node.getInferenceSteps().get(i);
			assertEquals("http://pml.example/s.owl#s" + i, step.getSourceName());
			assertEquals(Justifications.RULE, step.getRuleName());
			assertEquals(Justifications.ENGINE, step.getIEName());
		}
		// The antecedent loads from the same URI that writeLeaf returned.
		assertEquals(leaf, node.getCurrentlySelectedInferenceStep().getAntecedents()[0].getURI());
		assertEquals("grid", node.getCurrentlySelectedInferenceStep().getAntecedents()[0].getConclusion().getStringConclusion());
	}

	public void testClassGivesAConclusionOfThatType() {
		NodesetWriter writer = new NodesetWriter();
		// Here the information is the class itself rather than an individual, and the direct type
		// is still that class.
		writer.setInformation(ontology + "#ContourMap");
		writer.setConclusion("contours", PMLURIs.FORMAT_XML);
		writer.setFileName("contour");
		writer.setIdentifier();
		PMLNode node = new Loader(false).loadNode(writer.writePML(), null);
		assertEquals("contours", node.getConclusion().getStringConclusion());
		assertEquals(ontology + "#ContourMap", node.getConclusion().getDirectTypeOf());
	}
}
