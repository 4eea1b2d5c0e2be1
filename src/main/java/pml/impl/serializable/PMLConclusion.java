package pml.impl.serializable;

import java.io.Serializable;
import java.util.List;
import java.util.ListIterator;

import org.apache.soap.encoding.soapenc.Base64;

import pml.SPOntology;
import pml.loading.Loader;

/**
* An implementation of conclusion that can be loaded into memory (regardless of conclusion size)
* Capable of returning the encoded conclusion as binary or ASCII.
*/
public class PMLConclusion implements Serializable
{
	private String xmlConclusion; //a reference to the XML text with conclusion (handles both direct embedding or by reference)
	private List<String[]> varMappings;
	private String URI;
	private String id;
	private String hasURL;
	private String[] typeOfs;
	private String directTypeOf;
	private PMLLanguageClassifier classifier;


	/**
	* Constructor to setup the conclusion.
	*
	* @param 		conclusionText
	*					Reference to the XML text with conclusion (handles both direct embedding or by reference)
	* @param		conclusionHasURL
	*					The URL of the conclusion, note that this is relevant when the conclusion is stored by reference.
	* @param		encodingFormat
	*				 	Format of the conclusion
	* @param		encodingLanguage
	*					Language of the conclusion
	* @param		theURI
	*					The URI for this conclusion
	* @param		theID
	*					The ID for this conclusion
	*/
	public PMLConclusion(
		String conclusionText,
		String conclusionHasURL,
		String encodingFormat,
		String encodingLanguage,
		String theURI,
		String theID,
		String[] typeOfs)
	{
		//link to the conclusion string element/or reference
	    this.xmlConclusion = conclusionText;
	    this.URI = theURI;
	    this.id = theID;
	    this.hasURL = conclusionHasURL;
	    this.typeOfs = typeOfs;

	    //set up the classifier
		classifier = new PMLLanguageClassifier();
		classifier.setLanguage(encodingLanguage);
		classifier.setFormat(encodingFormat);
	}

	public void setDirectTypeOf(String typeOf)
	{
		this.directTypeOf = typeOf;
	}

	/**
	 * The result is true if any type URI has an SPOntology code above UNKNOWN. typeOfs must be
	 * non-null here and in getSPType, because both loop over it directly.
	 */
	public boolean isSPType()
	{
		for (String s : this.typeOfs)
		{
			if (SPOntology.getCode(s) > SPOntology.UNKNOWN)
			{
				return true;
			}
		}
		return false;
	}

	public String getDirectTypeOf()
	{
		return directTypeOf;
	}

	public String[] getTypesOf()
	{
		return typeOfs;
	}

	/**
	 * Only three type URIs are recognised. Entries are checked in typeOfs order and the first
	 * match wins. When none matches, the method returns UNKNOWN, the same value isSPType treats
	 * as having no code.
	 */
	public int getSPType()
	{
		for (String s : this.typeOfs)
		{
			if (s.equals(SPOntology.RAW_DATA_URI))
				return SPOntology.getCode(s);
			else if (s.equals(SPOntology.SCIENTIFIC_PRODUCT_URI))
				return SPOntology.getCode(s);
			else if (s.equals(SPOntology.SCIENTIFIC_PUBLICATION_URI))
				return SPOntology.getCode(s);
		}

        return SPOntology.UNKNOWN;

	}

	/**
	* Sets the variable mappings for this conclusion.
	*
	* @param		varMappings
	*					The variable mappings.
	*/
	public void setVarMappings(List<String[]> varMappings)
	{
		this.varMappings = varMappings;
	}

	public String getID()
	{
		return id;
	}

	/**
	* Applies the variable mappings, if there are any, to the conclusion.
	*
	* @param		conclusion
	*					The String representation of the conclusion.
	*
	* @return		The conclusion with the internal variable mapping applied.
	*/
	private String getMappedConclusion(String conclusion)
	{
		String mapped = conclusion;
		// Each mapping is a {from, to} pair, applied in list order, so a later pair sees the
		// output of earlier ones. from is used as a regex with a backslash put in front, so a
		// leading metacharacter matches literally: "?x" becomes "\?x". to is a replacement string,
		// so '$' and '\' in it are special.
		if (varMappings != null && varMappings.size() > 0)
		{
			ListIterator lit = varMappings.listIterator();
			while (lit.hasNext())
			{
				String[] mapping = (String[]) lit.next();
				String from = mapping[0];
				String to = mapping[1];
				mapped = mapped.replaceAll("\\" + from, to);
			}
		}
		return mapped;
	}


	/**
	* The binary decoded version of the contents of this conclusion.
	*
	* @return		The binary version of the encoded conclusion
	*/
	public byte[] getBinaryConclusion()
	{
		// xmlConclusion must hold Base64 text. Nothing here checks for null or for an unencoded
		// conclusion.
		return Base64.decode(xmlConclusion);
	}

	/**
	* The hasURL of the conclusion when referenced by URL.
	*
	* @return		The hasURL of the conclusion when referenced by URL.
	*/
	public String getHasURL()
	{
		// A placeholder is returned instead of null, so this value is for display only. Use
		// isByReference to test whether a URL exists.
		if (hasURL == null)
			return "NO URL OF CONCLUSION ENCODED IN PML";
		else
			return hasURL;
	}

	/**
	* Flag to determine if the conclusion content was embedded or is referenced.
	*
	* @return		true: the content is not embedded but is a reference
	*				false: the content was embedded.
	*/
	public boolean isByReference()
	{
		if (hasURL != null)
			return true;
		else
			return false;
	}

	/**
	* Return the ASCII representation of the conclusion.  If the conclusion was not encoded, then the string as it appears in the
	* PML backing store is returned.  If there is no conclusion, then a placeholder message is returned.
	*
	* @return		Return the ASCII representation of the conclusion.
	*/
	public String getStringConclusion()
	{
		// A missing conclusion gets the placeholder first. Content is Base64-decoded only when the
		// classifier reports an encoded type. Variable mappings are always applied to the decoded
		// text, not to the Base64 form.
		if (xmlConclusion == null)
			return "NO CONCLUSION EMBEDDED IN PML";

		if (classifier.isEncoded() == false)
			return getMappedConclusion(xmlConclusion);
		else
			return getMappedConclusion(getDecodedAsString());
	}

	/**
	* The ASCII decoded version of the string referenced by xmlConclusion.
	*
	* @return		The ASCII decoded version of the string referenced by xmlConclusion.
	*/
	private String getDecodedAsString()
	{
		return getString(Base64.decode(xmlConclusion));
	}

	/**
	* Returns the string representation of a binary encoded ASCII conclusion.
	*
	* @param		bytes
	*					The binary encoding of the ASCII representation of the conclusion
	*
	* @return		The ASCII representation of the conclusion
	*/
	private String getString(byte[] bytes)
	{
		// The bytes are read as UTF-8. On any failure, the stack trace is printed and null is
		// returned.
		try
		{
			return new String(bytes, "utf-8");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	* The classifier for this conclusion.  The classifier provides the language and format used in encoding the conclusion.
	*
	* @return		The classifier for this conclusion.
	*/
	public PMLLanguageClassifier getConclusionClassifier()
	{
		return classifier;
	}

	/**
	* A nicer form to enumerate the conclusion.  Not actually a fully qualified name.  Returns a string in the form:
	*
	* Answer: The id; not displayed when the id is the default one.
	* Item: The nice format of the classifier.
	*
	* @return		A nice qualified name.
	*/
	public String getQualifiedName()
	{
		// id must be non-null. Loader.DEFAULT_ID is matched ignoring case.
		// For example, id "A1" with format "ascii" gives "Answer: A1 Item: ASCII DATA".
		if (id.equalsIgnoreCase(Loader.DEFAULT_ID))
			return "Item: " + classifier.getNiceFormat();
		else
			return "Answer: " + id + " Item: " + classifier.getNiceFormat();
	}

	public String getURI()
	{
		return URI;
	}

}
