/*
 * Checks how PMLConclusion builds its string form, its reference state and its qualified name. The
 * helper fixes the URI and passes an empty types array, so only the text, format, language and ID
 * change between cases.
 */
package pml.impl.serializable;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;
import pml.util.Encoding;
import pml.util.pml.PMLURIs;

public class PMLConclusionTest extends TestCase {
	private PMLConclusion conclusion(String text, String format, String language, String id) {
		return new PMLConclusion(text, null, format, language, "http://pml.example/c.owl#c", id, new String[0]);
	}

	/** Only encoded formats are decoded; the format wins over the language. */
	public void testStringConclusionDecodesEncodedFormatsOnly() {
		String encoded = Encoding.getEncodedString("%PDF report");
		// PDF is decoded even though the KIF language is also given.
		assertEquals("%PDF report", conclusion(encoded, PMLURIs.FORMAT_PDF, PMLURIs.LANGUAGE_KIF, "1").getStringConclusion());
		// An ASCII format leaves the encoded text as it is.
		assertEquals(encoded, conclusion(encoded, PMLURIs.FORMAT_ASCII, null, "1").getStringConclusion());
		// With a language and no format, the text is not decoded either.
		assertEquals(encoded, conclusion(encoded, null, PMLURIs.LANGUAGE_KIF, "1").getStringConclusion());
		// With no text, the getter returns a fixed placeholder rather than null.
		assertEquals("NO CONCLUSION EMBEDDED IN PML", conclusion(null, null, null, "1").getStringConclusion());
	}

	public void testVariableMappingsApplyInOrder() {
		PMLConclusion mapped = conclusion("(likes ?x ?y)", null, PMLURIs.LANGUAGE_KIF, "1");
		List<String[]> mappings = new ArrayList<String[]>();
		mappings.add(new String[] { "?x", "?y" });
		mappings.add(new String[] { "?y", "Mary" });
		mapped.setVarMappings(mappings);
		// The mappings apply in list order: (likes ?x ?y) becomes (likes ?y ?y), and then both ?y
		// become Mary.
		assertEquals("(likes Mary Mary)", mapped.getStringConclusion());
	}

	public void testReferenceAndQualifiedName() {
		PMLConclusion byValue = conclusion("x", PMLURIs.FORMAT_ASCII, null, "def");
		assertFalse(byValue.isByReference());
		// An inline conclusion gives a placeholder in place of a URL.
		assertEquals("NO URL OF CONCLUSION ENCODED IN PML", byValue.getHasURL());
		// With ID "def" only the format's item label shows, while ID "A1" adds an Answer label in
		// front.
		assertEquals("Item: ASCII DATA", byValue.getQualifiedName());
		assertEquals("Answer: A1 Item: PDF FILE", conclusion("x", PMLURIs.FORMAT_PDF, null, "A1").getQualifiedName());
	}
}
