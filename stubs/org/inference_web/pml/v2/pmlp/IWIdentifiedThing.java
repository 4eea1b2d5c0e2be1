/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlp;

import org.inference_web.pml.v2.PMLObject;
import org.inference_web.pml.v2.vocabulary.PMLP;

public class IWIdentifiedThing extends PMLObject {
	/** The pmlp:hasName its document gives it, else its URI. */
	public String getHasName() {
		String name = getString(PMLP.NS + "hasName");
		if (name == null && getIdentifier() != null)
			name = getIdentifier().getURIString();
		return name;
	}
}
