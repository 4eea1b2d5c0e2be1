/*
 * Stand-in for the IW browser toolkit, written from this project's calls (no registry serves it).
 */
package org.inference_web.iw.app.browser.details;

public class ProofNode {
	/** A plain HTML page for the node set or query at uri. */
	public static String getNodeSetDetailsHTMLPage(String uri) {
		return ProvenanceDetails.getProvenanceDetailsHTMLPage(uri, false, false, false);
	}
}
