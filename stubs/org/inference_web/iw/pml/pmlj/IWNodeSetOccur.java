/*
 * Stand-in for the IW browser toolkit, written from this project's calls (no registry serves it).
 * A node set together with the document it was read from.
 */
package org.inference_web.iw.pml.pmlj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.inference_web.pml.v2.PMLObject;
import org.inference_web.pml.v2.pmlj.IWInferenceStep;
import org.inference_web.pml.v2.pmlj.IWNodeSet;
import org.inference_web.pml.v2.util.PMLObjectManager;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.vocabulary.RDF;

public class IWNodeSetOccur extends IWNodeSet {
	String documentURI;

	/** A node set value as an occurrence in the given document. */
	public static IWNodeSetOccur occur(Object nodeSet, String documentURI) {
		IWNodeSetOccur occurrence = as(nodeSet, IWNodeSetOccur.class);
		if (occurrence != null)
			occurrence.documentURI = documentURI;
		return occurrence;
	}

	public List<IWInferenceStepOccur> getInferenceStepOccurrences() {
		List<IWInferenceStepOccur> steps = new ArrayList<IWInferenceStepOccur>();
		for (IWInferenceStep step : getIsConsequentOf()) {
			IWInferenceStepOccur occurrence = as(step, IWInferenceStepOccur.class);
			occurrence.documentURI = documentURI;
			steps.add(occurrence);
		}
		return steps;
	}

	/** The first inference step, or null when it has none. */
	public IWInferenceStepOccur getSelectedInferenceStepOccurrence() {
		List<IWInferenceStepOccur> steps = getInferenceStepOccurrences();
		return steps.isEmpty() ? null : steps.get(0);
	}

	public String getConclusionRawString() {
		return getHasConclusion() == null ? null : getHasConclusion().getHasRawString();
	}

	/** For each step of the document that uses this node set as an antecedent: its node set to the step. */
	public List<Map<IWNodeSetOccur, IWInferenceStepOccur>> getIsAntecedentOf() {
		List<Map<IWNodeSetOccur, IWInferenceStepOccur>> uses = new ArrayList<Map<IWNodeSetOccur, IWInferenceStepOccur>>();
		Model document = PMLObjectManager.loadDocument(documentURI);
		if (document == null || getIdentifier() == null)
			return uses;
		for (Resource subject : document.listSubjectsWithProperty(RDF.type, document.createResource(getClassURI())).toList()) {
			PMLObject object = PMLObjectManager.getPMLObject(document, subject);
			IWNodeSetOccur user = occur(object, documentURI);
			for (IWInferenceStepOccur step : user.getInferenceStepOccurrences())
				if (step.getAntecedents() != null && step.getAntecedents().contains(getIdentifier().getURIString()))
					uses.add(Collections.singletonMap(user, step));
		}
		return uses;
	}
}
