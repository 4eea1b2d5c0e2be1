/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlj;

import java.util.ArrayList;
import java.util.List;

import org.inference_web.pml.v2.pmlp.IWIdentifiedThing;
import org.inference_web.pml.v2.pmlp.IWInferenceRule;
import org.inference_web.pml.v2.pmlp.IWSourceUsage;
import org.inference_web.pml.v2.util.PMLObjectManager;
import org.inference_web.pml.v2.vocabulary.PMLJ;

import com.hp.hpl.jena.rdf.model.Resource;

public class IWInferenceStep extends IWIdentifiedThing {
	private static final String J = PMLJ.NS;

	public IWInferenceStep() {
		setClassURI(J + "InferenceStep");
	}

	public int getHasIndex() {
		String index = getString(J + "hasIndex");
		return index == null ? 0 : Integer.parseInt(index.trim());
	}

	public void setHasIndex(int index) {
		setValue(J + "hasIndex", String.valueOf(index));
	}

	/** The antecedent node sets in order, held ones as they are and referenced ones by URI. */
	public List<IWNodeSet> getHasAntecedentList() {
		return getList(J + "hasAntecedentList", IWNodeSet.class);
	}

	/** The URIs of the antecedents in order, or null when there are none. */
	public List<String> getAntecedents() {
		List<String> uris = new ArrayList<String>();
		for (Object antecedent : getValues(J + "hasAntecedentList"))
			uris.add(uriOrText(antecedent));
		return uris.isEmpty() ? null : uris;
	}

	public void addAntecedent(IWNodeSet antecedent) {
		addValue(J + "hasAntecedentList", antecedent);
	}

	public void addAntecedent(String antecedentURI) {
		addValue(J + "hasAntecedentList", ref(antecedentURI));
	}

	public void setAntecedents(List<String> antecedentURIs) {
		getProperties().remove(J + "hasAntecedentList");
		for (String uri : antecedentURIs)
			addAntecedent(uri);
	}

	public IWInferenceRule getHasInferenceRule() {
		return as(getValue(J + "hasInferenceRule"), IWInferenceRule.class);
	}

	public void setHasInferenceRule(String ruleURI) {
		setValue(J + "hasInferenceRule", ref(ruleURI));
	}

	public void setHasInferenceRule(IWInferenceRule rule) {
		setValue(J + "hasInferenceRule", rule);
	}

	public IWIdentifiedThing getHasInferenceEngine() {
		return as(getValue(J + "hasInferenceEngine"), IWIdentifiedThing.class);
	}

	public void setHasInferenceEngine(String engineURI) {
		setValue(J + "hasInferenceEngine", ref(engineURI));
	}

	public void setHasInferenceEngine(IWIdentifiedThing engine) {
		setValue(J + "hasInferenceEngine", engine);
	}

	public IWSourceUsage getHasSourceUsage() {
		return as(getValue(J + "hasSourceUsage"), IWSourceUsage.class);
	}

	public void setHasSourceUsage(IWSourceUsage sourceUsage) {
		setValue(J + "hasSourceUsage", sourceUsage);
	}

	public List<IWMapping> getHasVariableMapping() {
		return getList(J + "hasVariableMapping", IWMapping.class);
	}

	/** The query of pmlj:fromQuery, read from its own document when only referenced here. */
	public IWQuery getFromQuery() {
		Object query = getValue(J + "fromQuery");
		IWQuery loaded = query instanceof Resource ? PMLObjectManager.getQuery(uriOrText(query)) : null;
		return loaded != null ? loaded : as(query, IWQuery.class);
	}

	public IWNodeSet getFromAnswer() {
		return as(getValue(J + "fromAnswer"), IWNodeSet.class);
	}
}
