/*
 * Builds four nodesets with PMLUtilities, each with a conclusion of a different kind. All four
 * share an engine and a rule; the first is a direct assertion, and each gets its own file name.
 * They are then dumped and read back by URI. dumpPML returns the URIs joined by semicolons.
 */
package pml.util.pml;

import java.util.Arrays;
import java.util.List;

import junit.framework.TestCase;
import pml.Justifications;
import pml.dumping.writer.NodesetWriter;

public class PMLUtilitiesTest extends TestCase {
	public void testDumpedConclusionsReadBackByFormat() {
		Justifications.folder();
		byte[] bytes = { 0, 1, 2, (byte) 255 };
		NodesetWriter[] nodesets = PMLUtilities.buildNodesets(4);
		PMLUtilities.setConclusion(nodesets, "gravity readings", PMLURIs.FORMAT_ASCII, 0);
		// The last argument is the nodeset index, and the bytes include 0 and 255.
		PMLUtilities.setConclusion(nodesets, bytes, PMLURIs.FORMAT_BINARY, 1);
		PMLUtilities.setConclusion(nodesets, "(region rio-grande)", PMLURIs.FORMAT_REGION, 2);
		PMLUtilities.setConclusionAsURL(nodesets, "http://pml.example/map.pdf", PMLURIs.FORMAT_PDF, 3);
		PMLUtilities.setNodesetInferenceEngine(nodesets, PMLURIs.IE_GRIDDER);
		PMLUtilities.setNodesetInferenceRule(nodesets, PMLURIs.RULE_GENERIC_SERVICE);
		PMLUtilities.setNodesetAsDirectAssertion(nodesets, "http://pml.example/readings.owl#readings", 0);
		for (int i = 0; i < nodesets.length; i++) {
			PMLUtilities.setFileName(nodesets, "step" + i, i);
			nodesets[i].setIdentifier();
		}
		String dump = PMLUtilities.dumpPML(nodesets);
		String[] uris = dump.split(";");
		// There is one URI per nodeset.
		assertEquals(4, uris.length);

		// The last URI, the PDF given by URL, is cut off, so getConclusions reads only the first
		// three.
		List conclusions = PMLUtilities.getConclusions(dump.substring(0, dump.lastIndexOf(';')));
		assertEquals("gravity readings", conclusions.get(0));
		assertTrue(Arrays.equals(bytes, (byte[]) conclusions.get(1)));
		// The region conclusion comes back as the inner name only.
		assertEquals("rio-grande", conclusions.get(2));
		assertEquals("gravity readings", PMLUtilities.getConclusion(new String[] { uris[0] }));
		assertEquals("http://pml.example/map.pdf", PMLUtilities.getConclusionsAsURLs(uris[3])[0]);
		assertTrue(PMLUtilities.areExpectedFormat(uris[0], PMLURIs.FORMAT_ASCII));
		// Two URIs of different formats fail the check even though the first one matches.
		assertFalse(PMLUtilities.areExpectedFormat(uris[0] + ";" + uris[1], PMLURIs.FORMAT_ASCII));
	}
}
