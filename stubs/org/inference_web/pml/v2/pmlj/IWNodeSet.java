/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.inference_web.pml.v2.pmlp.IWIdentifiedThing;
import org.inference_web.pml.v2.pmlp.IWInformation;
import org.inference_web.pml.v2.vocabulary.PMLJ;

public class IWNodeSet extends IWIdentifiedThing {
	private static final String J = PMLJ.NS;

	public IWNodeSet() {
		setClassURI(J + "NodeSet");
	}

	public IWInformation getHasConclusion() {
		return as(getValue(J + "hasConclusion"), IWInformation.class);
	}

	public void setHasConclusion(IWInformation conclusion) {
		setValue(J + "hasConclusion", conclusion);
	}

	/** Its inference steps, ordered by their pmlj:hasIndex. */
	public List<IWInferenceStep> getIsConsequentOf() {
		List<IWInferenceStep> steps = new ArrayList<IWInferenceStep>(getList(J + "isConsequentOf", IWInferenceStep.class));
		Collections.sort(steps, new Comparator<IWInferenceStep>() {
			public int compare(IWInferenceStep a, IWInferenceStep b) {
				return Integer.compare(a.getHasIndex(), b.getHasIndex());
			}
		});
		return steps;
	}

	public void addIsConsequentOf(IWInferenceStep step) {
		addValue(J + "isConsequentOf", step);
	}

	public void addInferenceStep(IWInferenceStep step) {
		addIsConsequentOf(step);
	}

	/** The first inference step, or null when it has none. */
	public IWInferenceStep getSelectedInferenceStep() {
		List<IWInferenceStep> steps = getIsConsequentOf();
		return steps.isEmpty() ? null : steps.get(0);
	}

	/** The language of its conclusion, or null when it has none. */
	public IWIdentifiedThing getLanguage() {
		return getHasConclusion() == null ? null : getHasConclusion().getHasLanguage();
	}
}
