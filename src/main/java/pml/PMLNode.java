/*
 * Declares the contract for a justification node: its ID and URI, its conclusion and date, and its
 * inference steps with index-based accessors for the current, next and previous step and a reset.
 */
package pml;

import java.util.List;

import pml.impl.serializable.PMLConclusion;
import pml.impl.serializable.PMLInferenceStep;

public interface PMLNode {
	public String getID();
	public void setID(String ID);
	public String getURI();
	public PMLConclusion getConclusion();
	public String getDate();
	public List<PMLInferenceStep> getInferenceSteps();
	public PMLInferenceStep getCurrentlySelectedInferenceStep();
	public PMLInferenceStep getNextInferenceStep();
	public PMLInferenceStep getPrevInferenceStep();
	public int getNumberOfInferenceSteps();
	public int getIndex();
	public void resetIndex();
}
