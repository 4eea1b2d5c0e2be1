/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlj;

import org.inference_web.pml.v2.pmlp.IWIdentifiedThing;
import org.inference_web.pml.v2.vocabulary.PMLJ;

public class IWQuestion extends IWIdentifiedThing {
	public IWQuestion() {
		setClassURI(PMLJ.NS + "Question");
	}

	/** The text of the question. */
	public String getContentString() {
		return getString(PMLJ.NS + "hasContent");
	}
}
