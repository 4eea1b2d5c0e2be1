/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlj;

import org.inference_web.pml.v2.pmlp.IWIdentifiedThing;
import org.inference_web.pml.v2.vocabulary.PMLJ;

public class IWMapping extends IWIdentifiedThing {
	public IWMapping() {
		setClassURI(PMLJ.NS + "Mapping");
	}

	public String getMapFrom() {
		return getString(PMLJ.NS + "mapFrom");
	}

	public String getMapTo() {
		return getString(PMLJ.NS + "mapTo");
	}
}
