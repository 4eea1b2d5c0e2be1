/*
 * Stand-in for the IW browser toolkit, written from this project's calls (no registry serves it).
 * A plain stand-in for the sentence renderer: it gives the text as the document holds it.
 */
package org.inference_web.iw.app.util.rendering;

import org.inference_web.pml.v2.pmlj.IWNodeSet;
import org.inference_web.pml.v2.pmlj.IWQuery;
import org.inference_web.pml.v2.pmlp.IWInformation;

public class SentenceRenderer {
	private final Object object;

	public SentenceRenderer(Object object, String language) {
		this.object = object;
	}

	/** A node set's conclusion (pretty string, else raw string) or a query's content. */
	public String getRawString() {
		IWInformation information = null;
		if (object instanceof IWNodeSet)
			information = ((IWNodeSet) object).getHasConclusion();
		else if (object instanceof IWQuery)
			information = ((IWQuery) object).getHasContent();
		if (information == null)
			return null;
		return information.getHasPrettyString() != null ? information.getHasPrettyString() : information.getHasRawString();
	}
}
