/*
 * Stand-in for the IW browser toolkit, written from this project's calls (no registry serves it).
 * An inference step together with the document it was read from.
 */
package org.inference_web.iw.pml.pmlj;

import java.util.ArrayList;
import java.util.List;

import org.inference_web.pml.v2.pmlj.IWInferenceStep;
import org.inference_web.pml.v2.pmlj.IWNodeSet;

public class IWInferenceStepOccur extends IWInferenceStep {
	String documentURI;

	public List<IWNodeSetOccur> getAntecedentNodeSetOccurrences() {
		List<IWNodeSetOccur> antecedents = new ArrayList<IWNodeSetOccur>();
		for (IWNodeSet antecedent : getHasAntecedentList())
			antecedents.add(IWNodeSetOccur.occur(antecedent, documentURI));
		return antecedents;
	}
}
