/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 * An ontology document loaded into a Jena ontology model.
 */
package org.inference_web.pml.context.accessor;

import com.hp.hpl.jena.ontology.OntClass;
import com.hp.hpl.jena.ontology.OntModel;

public class Ontology {
	private final OntModel model;

	public Ontology(OntModel model) {
		this.model = model;
	}

	/** The class with this URI, or null when the ontology does not hold it. */
	public OntClass getOntClass(String classURI) {
		return classURI == null ? null : model.getOntClass(classURI);
	}
}
