/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 * The PML provenance vocabulary.
 */
package org.inference_web.pml.v2.vocabulary;

public class PMLP {
	public static final String NS = "http://inference-web.org/2.0/pml-provenance.owl#";
}
