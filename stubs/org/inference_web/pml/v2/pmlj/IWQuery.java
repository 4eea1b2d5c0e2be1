/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlj;

import java.util.List;

import org.inference_web.pml.v2.pmlp.IWIdentifiedThing;
import org.inference_web.pml.v2.pmlp.IWInformation;
import org.inference_web.pml.v2.vocabulary.PMLJ;

public class IWQuery extends IWIdentifiedThing {
	private static final String J = PMLJ.NS;

	public IWQuery() {
		setClassURI(J + "Query");
	}

	public IWInformation getHasContent() {
		return as(getValue(J + "hasContent"), IWInformation.class);
	}

	public void setHasContent(IWInformation content) {
		setValue(J + "hasContent", content);
	}

	/** The answers, node sets named by URI, in order. */
	public void setHasAnswer(List<String> answerURIs) {
		getProperties().remove(J + "hasAnswer");
		for (String uri : answerURIs)
			addValue(J + "hasAnswer", ref(uri));
	}

	public List<IWQuestion> getIsQueryFor() {
		return getList(J + "isQueryFor", IWQuestion.class);
	}
}
