/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 * Loads each ontology document once; one that can't be read gives an empty ontology.
 */
package org.inference_web.pml.context.accessor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.inference_web.pml.v2.util.PMLObjectManager;

import com.hp.hpl.jena.ontology.OntClass;
import com.hp.hpl.jena.ontology.OntModel;
import com.hp.hpl.jena.ontology.OntModelSpec;
import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;

public class OntologyManager {
	private static final Map<String, Ontology> ontologies = new HashMap<String, Ontology>();

	/** The ontology of the document that the URI lives in. */
	public static synchronized Ontology getOntology(String uri) {
		String document = uri == null ? "" : PMLObjectManager.getDocumentURI(uri);
		Ontology ontology = ontologies.get(document);
		if (ontology == null) {
			OntModel model = ModelFactory.createOntologyModel(OntModelSpec.OWL_MEM);
			model.setStrictMode(false);
			Model loaded = PMLObjectManager.loadDocument(document);
			if (loaded != null)
				model.add(loaded);
			ontology = new Ontology(model);
			ontologies.put(document, ontology);
		}
		return ontology;
	}

	/** The class itself, then its superclasses nearest first, each once. */
	public static List<OntClass> getOrderedSuperClasses(OntClass ontClass) {
		List<OntClass> ordered = new ArrayList<OntClass>();
		LinkedList<OntClass> next = new LinkedList<OntClass>();
		if (ontClass != null)
			next.add(ontClass);
		while (!next.isEmpty()) {
			OntClass current = next.removeFirst();
			if (ordered.contains(current))
				continue;
			ordered.add(current);
			next.addAll(current.listSuperClasses().toList());
		}
		return ordered;
	}
}
