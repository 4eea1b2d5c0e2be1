/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 * The PML justification vocabulary.
 */
package org.inference_web.pml.v2.vocabulary;

import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;

public class PMLJ {
	public static final String NS = "http://inference-web.org/2.0/pml-justification.owl#";

	public static final Resource InferenceStep = ResourceFactory.createResource(NS + "InferenceStep");
	public static final Property hasConclusion = ResourceFactory.createProperty(NS, "hasConclusion");
}
