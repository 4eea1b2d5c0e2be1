/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlp;

import org.inference_web.pml.v2.vocabulary.PMLP;

public class IWInferenceRule extends IWIdentifiedThing {
	public IWInferenceRule() {
		setClassURI(PMLP.NS + "InferenceRule");
	}
}
