/*
 * Stand-in for the IW browser toolkit, written from this project's calls (no registry serves it).
 */
package org.inference_web.iw.pml.util;

import org.inference_web.iw.pml.pmlj.IWNodeSetOccur;
import org.inference_web.pml.v2.util.PMLObjectManager;

public class IWPMLObjectManager {
	/** The node set at uri as an occurrence in its document, or null when there is none. */
	public static IWNodeSetOccur loadNodeSetOccurrence(String uri, int depth) {
		return IWNodeSetOccur.occur(PMLObjectManager.getNodeSet(uri, depth), PMLObjectManager.getDocumentURI(uri));
	}

	public static IWNodeSetOccur getProofOccurrence(String uri) {
		return loadNodeSetOccurrence(uri, 2);
	}
}
