package pml.dumping.writer;

import pml.PMLNode;
import pml.impl.serializable.PMLConclusion;

/**
 * The Converter class helps convert the serializable
 * objects into non-serializable representations in 
 * terms of the PML Nodeset and then the actual
 * PML justification can be easily constructed.
 * 
 */
public class Converter {
	/**
	 * This method takes in a node (serializable) and 
	 * converts it into a NodesetWriter object which
	 * can then be used to write out the PML justification.
	 * 
	 * @param node
	 * @return
	 */
	public static NodesetWriter getNonSerializableNodeset(PMLNode node){
		// The constructor without a URI creates a fresh Information object, so the conclusion
		// setters below have something to write into.
		NodesetWriter writer = new NodesetWriter();
		// The node must have a selected inference step, or this throws NullPointerException.
		String engine = node.getCurrentlySelectedInferenceStep().getIEName();
		String rule = node.getCurrentlySelectedInferenceStep().getRuleName();
		String timestamp = node.getDate();
		
		// Null fields are skipped, leaving those properties unset on the nodeset.
		if(engine != null)
			writer.setEngine(engine);
		if(rule != null)
			writer.setRule(rule);
		if(timestamp != null)
			writer.setTimestamp(timestamp);
		
		String source = node.getCurrentlySelectedInferenceStep().getSourceName();
		// Only one source is passed, so setSource fills just the nodeset's own inference step and
		// adds no extra steps.
		if (source != null)
			writer.setSource(new String[]{source});
		
		PMLConclusion conclusion = node.getConclusion();
		// The conclusion and its classifier must be non-null; the type string also serves as the
		// format that picks the encoding in setConclusion.
		String conclusionFormat = conclusion.getConclusionClassifier().getConclusionType();
		
		//Set the conclusion
		if(conclusion.isByReference())
			writer.setConclusionAsURL(conclusion.getHasURL(), conclusionFormat);
		else
			writer.setConclusion(conclusion.getStringConclusion(), conclusionFormat);

		return writer;
	}
}
