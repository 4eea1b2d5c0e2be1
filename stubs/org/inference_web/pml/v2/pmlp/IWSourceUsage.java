/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlp;

import org.inference_web.pml.v2.vocabulary.PMLP;

public class IWSourceUsage extends IWIdentifiedThing {
	public IWSourceUsage() {
		setClassURI(PMLP.NS + "SourceUsage");
	}

	public IWSource getHasSource() {
		return as(getValue(PMLP.NS + "hasSource"), IWSource.class);
	}

	public void setHasSource(String sourceURI) {
		setValue(PMLP.NS + "hasSource", ref(sourceURI));
	}

	/** A line naming the source, or null when the usage names none. */
	public String getSourceInfoStringFormat() {
		IWSource source = getHasSource();
		return source == null ? null : "Source: " + source.getHasName();
	}

	/** Whether the source is typed pmlp:DocumentFragment. */
	public boolean isSourceDocumentFragment() {
		IWSource source = getHasSource();
		return source != null && (PMLP.NS + "DocumentFragment").equals(source.getClassURI());
	}

	public String getSourceUsageStringForDocumentFragmentSource() {
		return isSourceDocumentFragment() ? getSourceInfoStringFormat() : null;
	}

	/** A PML 2 usage is never a PML 1 one. */
	public boolean isV1SourceUsage() {
		return false;
	}

	public String getV1SourceUsageString() {
		return null;
	}
}
