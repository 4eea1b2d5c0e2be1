/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 * The identifier of a PML object: its URI.
 */
package org.inference_web.pml.v2.util;

public class ObjectID {
	private final String uri;

	public ObjectID(String uri) {
		this.uri = uri;
	}

	public String getURIString() {
		return uri;
	}
}
