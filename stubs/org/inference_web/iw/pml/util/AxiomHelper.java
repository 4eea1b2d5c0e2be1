/*
 * Stand-in for the IW browser toolkit, written from this project's calls (no registry serves it).
 */
package org.inference_web.iw.pml.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.inference_web.pml.v2.pmlj.IWInferenceStep;
import org.inference_web.pml.v2.pmlj.IWNodeSet;

public class AxiomHelper {
	/**
	 * Two lists: the leaf node sets reached from the node set through the antecedents, each
	 * once; then the discharged ones, empty since nothing here records discharges.
	 */
	public List<List<IWNodeSet>> getAxiomsWithDischarged(IWNodeSet nodeSet) {
		List<IWNodeSet> leaves = new ArrayList<IWNodeSet>();
		collectLeaves(nodeSet, leaves, new HashSet<Object>());
		List<List<IWNodeSet>> axioms = new ArrayList<List<IWNodeSet>>();
		axioms.add(leaves);
		axioms.add(new ArrayList<IWNodeSet>());
		return axioms;
	}

	private void collectLeaves(IWNodeSet nodeSet, List<IWNodeSet> leaves, Set<Object> seen) {
		for (IWInferenceStep step : nodeSet.getIsConsequentOf())
			for (IWNodeSet antecedent : step.getHasAntecedentList()) {
				if (!seen.add(antecedent.getIdentifier() == null ? antecedent : antecedent.getIdentifier().getURIString()))
					continue;
				boolean leaf = true;
				for (IWInferenceStep antecedentStep : antecedent.getIsConsequentOf())
					leaf &= antecedentStep.getAntecedents() == null;
				if (leaf)
					leaves.add(antecedent);
				else
					collectLeaves(antecedent, leaves, seen);
			}
	}
}
