package pml.impl.serializable;

import java.io.Serializable;

/**
* Implementation of the PMLLanguageClassifier. The classifier identifies
* the content of the PML answers by format/language types. These types
* have level of priority - FORMAT > LANGUAGE > UNDEFINED.
*
* The most important types are FORMAT types as they are important to
* text, figure, and binary objects with encoding while the LANGUAGE
* type is for logical oriented PML files.
*
* The LANGUAGE types are undefined because the LANGUAGE property
* of the PML file's file/object can be undefined while most files have
* a set format.
*/
public class PMLLanguageClassifier implements Serializable
{
	public static final String KIFLang = "kif";
	public static final String UimaLogicLang = "uimalogic";
	public static final String EnglishLang = "english";


	public static final String PostScriptFormat = "ps3";
	public static final String PortableDocumentFormat = "pdf";
	public static final String BinaryFormat = "bin";
	public static final String TextFormat = "ascii";
	public static final String GravityDataset = "tab-delimited-dataset";
	public static final String GriddedDataset = "esrigrid";
	public static final String EQLFormat = "eql";
	public static final String GIFFormat = "gif";
	public static final String CHIPBinaryFormat = "CHIP_Binary";


	/**
	 * conclusionType is derived from format and language. It is recomputed by each setter and by
	 * getConclusionType.
	 */
	String conclusionType;
	String language;
	String format;

	/**
	* Set the format type for the classifier.
	*
	* @param	format
	*				format type as a string
	*/
	public void setFormat(String format)
	{
		this.format = format;
		updateType();
	}

	/**
	* Set the language type for the classifier.
	*
	* @param	language
	*				language type as a string
	*/
	public void setLanguage(String language)
	{
		this.language = language;
		updateType();
	}

	/**
	* Set the type for the classifer with the highest level of type.
	*/
	private void updateType()
	{

		// Format always takes priority over language. With format "pdf" and language "kif", the
		// type is "pdf". The fallback text matches none of the is* tests.
		if (format != null)
			conclusionType = format;
		else if (language != null)
			conclusionType = language;
		else
			conclusionType = "UNSPECIFIED LANGUAGE OR FORMAT";
	}

	/**
	* Get the conclusion type (a decription of the content).
	* The type is at the following level of priority:
	* - FORMAT
	* - LANGUAGE
	* - UNSPECIFIED
	*
	* @return conclusion (content) type
	*/
	public String getConclusionType()
	{
		updateType();
		return conclusionType;
	}

	public String getNiceFormat()
	{
		// conclusionType is read without calling updateType, so on a classifier with no setter
		// called it is null and null is returned. The checks run in order and the first match
		// wins. A type not listed keeps its raw value, for example "kif".
		String niceFormat = conclusionType;
		if (isASCII())
			niceFormat = "ASCII DATA";
		else if (isGravityDataset())
	        niceFormat = "ASCII GRAVITY DATASET";
		else if (isPDF())
	        niceFormat = "PDF FILE";
		else if (isGriddedDataset())
	        niceFormat = "ESRI GRIDDED DATASET";
		else if (isGIF())
	        niceFormat = "GIF IMAGE";
		else if (isCHIPBinary())
	        niceFormat = "CHIP BINARY IMAGE";
		else if (isEQL())
	        niceFormat = "ENHANCED QUICKLOOK";
	    return niceFormat;
	}

	/**
	* Get if the content is encoded: This is true for the PS, gravity dataset, PDF,
	* gridded dataset, GIF and CHIP binary types and false otherwise (ASCII included).
	*
	* @return whether the content is encoded
	*/
	public boolean isEncoded()
	{
		boolean result = false;
		// ASCII is tested first, so a type ending in "ascii" is never encoded. EQL, KIF, bin and
		// unrecognised types also return false. Only these types are Base64-decoded by
		// PMLConclusion.
		if (isASCII())
			result = false;
		else if (
			   isPS()
			|| isGravityDataset()
			|| isPDF()
			|| isGriddedDataset()
			|| isGIF()
			|| isCHIPBinary()
		)
			result = true;

		return result;
	}

	public boolean isCHIPBinary()
	{
		boolean result = false;
		// Every is* test is a case-insensitive suffix match. A full URI ending in the name also
		// matches, so "...#CHIP_Binary" and "chip_binary" both count.
		if (conclusionType!= null && conclusionType.toLowerCase().endsWith(PMLLanguageClassifier.CHIPBinaryFormat.toLowerCase()))
			result = true;

		return result;
	}

	public boolean isGIF()
	{
		boolean result = false;
		if (conclusionType!= null && conclusionType.toLowerCase().endsWith(PMLLanguageClassifier.GIFFormat.toLowerCase()))
			result = true;

		return result;
	}

	public boolean isEQL()
	{
		boolean result = false;
		if (conclusionType!= null && conclusionType.toLowerCase().endsWith(PMLLanguageClassifier.EQLFormat.toLowerCase()))
			result = true;

		return result;
	}


	public boolean isPS()
	{
		boolean result = false;
		if (conclusionType!= null && conclusionType.toLowerCase().endsWith(PMLLanguageClassifier.PostScriptFormat.toLowerCase()))
			result = true;

		return result;
	}
	public boolean isASCII()
	{
		boolean result = false;
		if (conclusionType!= null && conclusionType.toLowerCase().endsWith(PMLLanguageClassifier.TextFormat.toLowerCase()))
			result = true;

		return result;
	}
	public boolean isGravityDataset()
	{
		boolean result = false;
		if (conclusionType!= null && conclusionType.toLowerCase().endsWith(PMLLanguageClassifier.GravityDataset.toLowerCase()))
			result = true;

		return result;
	}
	public boolean isGriddedDataset()
	{
		boolean result = false;
		if (conclusionType!= null && conclusionType.toLowerCase().endsWith(PMLLanguageClassifier.GriddedDataset.toLowerCase()))
			result = true;

		return result;
	}

	public boolean isPDF()
	{
		boolean result = false;
		if (conclusionType!= null && conclusionType.toLowerCase().endsWith(PMLLanguageClassifier.PortableDocumentFormat.toLowerCase()))
			result = true;

		return result;
	}

	public boolean isKif()
	{
		boolean result = false;
		if (conclusionType!= null && conclusionType.toLowerCase().endsWith(PMLLanguageClassifier.KIFLang.toLowerCase()))
			result = true;

		return result;
	}

	public boolean isBin()
	{
		boolean result = false;
		if (conclusionType!= null && conclusionType.toLowerCase().endsWith(PMLLanguageClassifier.BinaryFormat.toLowerCase()))
			result = true;

		return result;
	}
}
