package pml.util.pml;

import java.util.ArrayList;
import java.util.List;

import org.inference_web.pml.v2.pmlj.IWNodeSet;
import org.inference_web.pml.v2.util.PMLObjectManager;

import pml.dumping.writer.NodesetWriter;
import pml.util.Encoding;

public class PMLUtilities {
	
	/**
	 * Splits on ';', the separator that dumpPML writes. A string with no ';' gives a one-element
	 * array. Because String.split drops trailing empty strings, "a;b;" gives two elements, but
	 * ";a" gives an empty first element.
	 */
	private static String[] breakUpURIs(String inputURLs){
		return inputURLs.split(";");
	}
	
	/**
	 * Return an array of urls containing pml's conclusion urls. 
	 * @param PML Semicolon-separated nodeset URIs.
	 * @return an array of conclusion URLs
	 */
	public static String[] getConclusionsAsURLs(String PML){
		String[] uris = breakUpURIs(PML);
		String[] xmlConclusions = new String[uris.length];
		for(int i=0; i < xmlConclusions.length; i++){
			// Each element is fetched as a nodeset on its own, so one bad URI fails the whole
			// call, and the result has the same length and order as the input.
			xmlConclusions[i] = getConclusionAsURL(uris[i]);
		}
		return xmlConclusions;
	}
	
	/**
	 * Set the source field of all provided nodesets.
	 * @param nodesets Reference to the array of NodesetWriter objects.
	 * @param source Source to assign.
	 */
	public static void setSourceToAll(NodesetWriter[] nodesets, String source){
		for(int i=0; i < nodesets.length; i++){
			// Each nodeset gets its own one-element array, and any earlier source is replaced.
			nodesets[i].setSource(new String[] {source});
		}
	}
	
	/**
	 * Set the Told inference rule metadata to nodeset.
	 * @param nodesets Reference to an array of NodesetWriter objects.
	 * @param urlToEstablishedValue Url to established value.
	 * @param index Index position of nodeset to assign Told rule information to.
	 */
	public static void setNodesetAsDirectAssertion(NodesetWriter[] nodesets, String urlToEstablishedValue, int index){
		nodesets[index].setRule(PMLURIs.RULE_DA);
		// A null URL leaves the source that is already set in place. Only the Told rule is always
		// applied.
		if(urlToEstablishedValue != null){
			nodesets[index].setSource(new String[] {urlToEstablishedValue});
		}
	}
	
	/**
	 * Sets a specific nodeset's inference engine.
	 * @param nodesets Reference to an array of NodesetWriter objects.
	 * @param URLToService Inference engine URL.
	 * @param index Location in array that the inference engine metadata will be assigned to.
	 */
	public static void setNodesetInferenceEngine(NodesetWriter[] nodesets, String URLToService, int index){
		nodesets[index].setEngine(URLToService);
	}
	
	/**
	 * Sets all nodesets' inference engine.
	 * @param nodesets Reference to an array of NodesetWriter objects.
	 * @param URLToService Inference engine URL.
	 */
	public static void setNodesetInferenceEngine(NodesetWriter[] nodesets, String URLToService){
		for(int i=0; i < nodesets.length; i++){
			nodesets[i].setEngine(URLToService);
		}
	}
	
	
	/**
	 * Sets a specific nodeset's inference rule to the url of inference rule.
	 * @param nodesets Reference to an array of NodesetWriter objects.
	 * @param rule Remote inference rule invoked to generate conclusion value.
	 * @param index Location in nodset array that inference rule is set.
	 */
	public static void setNodesetInferenceRule(NodesetWriter[] nodesets, String rule, int index){
		nodesets[index].setRule(rule);
	}
	
	/**
	 * Sets all nodesets inference rule to the url of the inference rule.
	 * @param nodesets Reference to an array of NodesetWriter objects.
	 * @param rule Remote inference rule invoked to generate conclusion value.
	 */
	public static void setNodesetInferenceRule(NodesetWriter[] nodesets, String rule){
		for(int i=0; i < nodesets.length; i++){
			nodesets[i].setRule(rule);
		}
	}
	

	
	/**
	 * Build and set the conclusion to the NodesetWriter object.
	 * @param conclusionValue The conclusion value.
	 * @param conclusionFormat Format of the conclusion.
	 * @param index The index ofthe array of nodesets that will be assigned the arguments.
	 */
	public static void setConclusion(NodesetWriter[] nodesets, Object conclusionValue, String conclusionFormat, int index){
		nodesets[index].setConclusion(conclusionValue, conclusionFormat);
	}
	
	/**
	 *  Build and set the conclusion url to the NodesetWriter object.
	 * @param conclusionURLValue The conclusion value.
	 * @param conclusionFormat Format of the conclusion.
	 * @param index The index ofthe array of nodesets that will be assigned the arguments.
	 */
	public static void setConclusionAsURL(NodesetWriter[] nodesets, String conclusionURLValue, String conclusionFormat, int index){
		nodesets[index].setConclusionAsURL(conclusionURLValue, conclusionFormat);
	}
	
	/**
	 * Assign a file name to a nodeset's conclusion.
	 * @param nodesets Reference to the array of NodesetWriter objects.
	 * @param fileName String representing the nodeset's conclusion file name.
	 * @param index The index ofthe array of nodesets that will be assigned the arg.
	 */
	public static void setFileName(NodesetWriter[] nodesets, String fileName, int index){
		nodesets[index].setFileName(fileName);
	}
	
	/**
	 * Return the conclusion url of a specific nodeset.
	 * @param xmlURL Url to PML document containing the nodeset.
	 * @return String representing the nodeset's conclusion url.
	 */
	public static String getConclusionAsURL(String xmlURL){		
		// Loads the nodeset with the same second argument, 2, that isExpectedFormat and
		// getConclusion pass.
		return PMLObjectManager.getNodeSet(xmlURL, 2).getHasConclusion().getHasURL();	
	}
	
	/**
	 * Create an array of Nodeset objects.
	 * @param numberOfNodesets The number of nodesets desired to represent the workflow's explanation
	 * @return An array of empty Nodeset objects.
	 */
	public static NodesetWriter[] buildNodesets(int numberOfNodesets){
		// numberOfNodesets must be zero or more; zero gives an empty array, and a negative value
		// throws NegativeArraySizeException.
		NodesetWriter[] nodesets = new NodesetWriter[numberOfNodesets];
		for(int i=0; i < nodesets.length; i++){
			nodesets[i] = new NodesetWriter();
		}
		return nodesets;
	}
	/**
	 * Add the specified antecedent to ALL provided nodesets' antecedent list.
	 * @param nodesets Reference to the array of nodesets
	 * @param antecedent Antecedent to add.
	 */
	public static void setAntecedents(NodesetWriter[] nodesets, String antecedent){
		for(int i=0; i < nodesets.length; i++){
			nodesets[i].addAntecedent(antecedent);
		}
	}
	/**
	 * Add the specified antecedents to all provided nodesets' antecedent list.
	 * @param nodesets Reference to the array of nodesets
	 * @param antecedents Antecedents to add.
	 */
	public static void setAntecedents(NodesetWriter[] nodesets, String[] antecedents){
		for(int i=0; i < nodesets.length; i++){
			for(int j=0; j < antecedents.length; j++){
			// Every antecedent goes to every nodeset, in array order. Calling this twice adds the
			// same antecedents again.
			nodesets[i].addAntecedent(antecedents[j]);
			}
		}
	}
	/**
	 * Return a string representing the nodeset's PML listing.
	 * @param nodesets An array of Nodeset objects
	 * @return Semicolon-separated PML output of the nodesets.
	 */
	public static String dumpPML(NodesetWriter[] nodesets){
		String dump = "";
		for(int i=0; i < nodesets.length;i++){
			// ';' goes only between entries, so splitting on ';' gives back one entry per nodeset.
			// Three nodesets give "p0;p1;p2", and none gives "". A writePML result that contains
			// ';' would break that split.
			if(i == nodesets.length-1){
				dump+=nodesets[i].writePML();
			}
			else{
				dump+=nodesets[i].writePML() + ";";
			}
		}
		return dump;
	}
	/**
	 * Compare the format of an array of nodesets to a given format.
	 * @return True if the formats are the same, false otherwise.
	 */
	public static boolean areExpectedFormat(String inputPML, String expectedFormat) {
		// Starts as true, so an input that splits into no URIs returns true. The &= does not
		// short-circuit, so every nodeset is fetched even after a mismatch.
		boolean answer = true;
		String[] uris = breakUpURIs(inputPML);
		for(int i=0; i < uris.length; i++){
			answer &= isExpectedFormat(uris[i], expectedFormat);
		}		
		return answer;
	}
	private static boolean isExpectedFormat(String nodesetURI, String expectedFormat){
		IWNodeSet nodeset = PMLObjectManager.getNodeSet(nodesetURI, 2);
		return expectedFormat.equalsIgnoreCase(nodeset.getHasConclusion().getHasFormat().getIdentifier().getURIString());
	}
	/**
	 * Return a list of conclusion objects.
	 * @param PML Semicolon-separated nodeset URIs.
	 * @return List of conclusion objects
	 */
	public static List getConclusions(String PML){
		String[] uris = breakUpURIs(PML);
		ArrayList conclusions = new ArrayList();
		for(int i=0; i < uris.length; i++){
			conclusions.add(getConclusion(uris[i]));
		}		
		return conclusions;
	}	
	/**
	 * Return the one conclusion object of a given pml. 
	 * @param uris Reference to array of nodeset urls
	 * @return One conclusion object of the pml.
	 */
	public static Object getConclusion(String[] uris){
		// Only the first URI is used; an empty array throws ArrayIndexOutOfBoundsException.
		return getConclusion(uris[0]);
	}	
	/**
	 * Return a conclusion object for a given uri
	 * @param URI Uri to conclusion's pml
	 * @return Conclusion object
	 */
	public static Object getConclusion(String URI){
		Object conclusion;
		IWNodeSet nodeset = PMLObjectManager.getNodeSet(URI, 2);
		// The format URI is compared ignoring case against each group below, and the first group
		// that matches decides how the raw string is decoded.
		String format = nodeset.getHasConclusion().getHasFormat().getIdentifier().getURIString();
		if (format.equalsIgnoreCase(PMLURIs.FORMAT_ESRIGRID)||format.equalsIgnoreCase(PMLURIs.FORMAT_ASCII) || format.equalsIgnoreCase(PMLURIs.FORMAT_PS) || format.equalsIgnoreCase(PMLURIs.FORMAT_TAB_DELIMITED_DS)){
			conclusion = Encoding.getDecodedString(nodeset.getHasConclusion().getHasRawString());
		}
		else if(format.equalsIgnoreCase(PMLURIs.FORMAT_BINARY) || format.equalsIgnoreCase(PMLURIs.FORMAT_SOLAR_CHIPBIN) ||  format.equalsIgnoreCase("http://cedarweb.hao.ucar.edu/spcdis/registry/FMT/GIF.owl#GIF")){
			conclusion = Encoding.getDecodedBinary(nodeset.getHasConclusion().getHasRawString());
		}
		else if(format.equalsIgnoreCase(PMLURIs.FORMAT_REGION)){
			// Takes the second space-separated token and removes every ')'. For example, "(region
			// abc)" gives "abc". A raw string with no space throws ArrayIndexOutOfBoundsException.
			String conclusionString = nodeset.getHasConclusion().getHasRawString().split(" ")[1];
			conclusion = conclusionString.replace(")","").trim();
		}
		else if(format.equalsIgnoreCase(PMLURIs.FORMAT_GRID_PARAMS)){
			String conclusionString = nodeset.getHasConclusion().getHasRawString().split(" ")[1];
			conclusion = conclusionString.replace(")","").trim();
		}	
		else{
			// Any other format, including XML and the derby DB format, returns the raw string
			// unchanged.
			conclusion = nodeset.getHasConclusion().getHasRawString();
		}		
		return conclusion;
	}
}
