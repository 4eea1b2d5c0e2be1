/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 * Creates PML objects, writes them as OWL documents in RDF/XML and reads them back through
 * Jena. Documents are read through Jena's FileManager, so a location-mapping file can put a
 * local copy in place of a remote document.
 */
package org.inference_web.pml.v2.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.inference_web.pml.context.DataObject;
import org.inference_web.pml.v2.PMLObject;
import org.inference_web.pml.v2.pmlj.IWInferenceStep;
import org.inference_web.pml.v2.pmlj.IWMapping;
import org.inference_web.pml.v2.pmlj.IWNodeSet;
import org.inference_web.pml.v2.pmlj.IWQuery;
import org.inference_web.pml.v2.pmlj.IWQuestion;
import org.inference_web.pml.v2.pmlp.IWIdentifiedThing;
import org.inference_web.pml.v2.pmlp.IWInferenceRule;
import org.inference_web.pml.v2.pmlp.IWInformation;
import org.inference_web.pml.v2.pmlp.IWSourceUsage;
import org.inference_web.pml.v2.vocabulary.PMLJ;
import org.inference_web.pml.v2.vocabulary.PMLP;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.RDFList;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.util.FileManager;
import com.hp.hpl.jena.vocabulary.OWL;
import com.hp.hpl.jena.vocabulary.RDF;

public class PMLObjectManager {
	/** Properties whose values are written as an ordered RDF list. */
	static final List<String> LIST_PROPERTIES = Arrays.asList(PMLJ.NS + "hasAntecedentList", PMLJ.NS + "hasAnswer");

	/** A new object of a PML class named by its local name, e.g. "NodeSet". */
	public static PMLObject createPMLObject(String type) {
		if (type.equals("NodeSet"))
			return new IWNodeSet();
		if (type.equals("InferenceStep"))
			return new IWInferenceStep();
		if (type.equals("Query"))
			return new IWQuery();
		if (type.equals("Question"))
			return new IWQuestion();
		if (type.equals("Mapping"))
			return new IWMapping();
		if (type.equals("Information"))
			return new IWInformation();
		if (type.equals("SourceUsage"))
			return new IWSourceUsage();
		if (type.equals("InferenceRule"))
			return new IWInferenceRule();
		return new IWIdentifiedThing();
	}

	public static ObjectID getObjectID(String uri) {
		return new ObjectID(uri);
	}

	/** The document a URI lives in: the URI without its fragment. */
	public static String getDocumentURI(String uri) {
		int hash = uri.indexOf('#');
		return hash < 0 ? uri : uri.substring(0, hash);
	}

	/** Writes the object into the OWL document at path, keeping the other objects it holds; a failure is thrown. */
	public static void savePMLObject(DataObject object, String path) {
		try {
			Model model = ModelFactory.createDefaultModel();
			File file = new File(path);
			String document = getDocumentURI(object.getIdentifier().getURIString());
			if (file.exists()) {
				InputStream in = new FileInputStream(file);
				try {
					model.read(in, document);
				} finally {
					in.close();
				}
			}
			model.setNsPrefix("owl", OWL.NS);
			model.createResource(document).addProperty(RDF.type, OWL.Ontology);
			addPMLObjectToJenaModel(model, object);
			OutputStream out = new FileOutputStream(file);
			try {
				model.write(out, "RDF/XML-ABBREV");
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Adds the object with all it holds to the model, in place of any earlier description of it. */
	public static Resource addPMLObjectToJenaModel(Model model, DataObject object) {
		model.setNsPrefix("pmlj", PMLJ.NS);
		model.setNsPrefix("pmlp", PMLP.NS);
		return write(model, object, new IdentityHashMap<DataObject, Resource>());
	}

	private static Resource write(Model model, DataObject object, Map<DataObject, Resource> written) {
		Resource resource = written.get(object);
		if (resource != null)
			return resource;
		if (object.getIdentifier() == null)
			resource = model.createResource();
		else {
			resource = model.createResource(object.getIdentifier().getURIString());
			removeDescription(model, resource);
		}
		written.put(object, resource);
		if (object.getClassURI() != null)
			resource.addProperty(RDF.type, model.createResource(object.getClassURI()));
		for (Map.Entry<String, List<Object>> entry : object.getProperties().entrySet()) {
			Property property = model.createProperty(entry.getKey());
			List<RDFNode> nodes = new ArrayList<RDFNode>();
			for (Object value : entry.getValue()) {
				if (value instanceof DataObject)
					nodes.add(write(model, (DataObject) value, written));
				else if (value instanceof Resource)
					nodes.add(((Resource) value).isAnon() ? model.createResource() : model.createResource(((Resource) value).getURI()));
				else
					nodes.add(model.createLiteral(value.toString()));
			}
			if (LIST_PROPERTIES.contains(entry.getKey()))
				resource.addProperty(property, model.createList(nodes.iterator()));
			else
				for (RDFNode node : nodes)
					resource.addProperty(property, node);
		}
		return resource;
	}

	/** Removes the statements about a resource and about the blank nodes it holds. */
	private static void removeDescription(Model model, Resource resource) {
		for (Statement statement : resource.listProperties().toList()) {
			if (statement.getObject().isAnon())
				removeDescription(model, statement.getObject().asResource());
			model.remove(statement);
		}
	}

	/** The document that the URI lives in, or null when it can't be read. */
	public static Model loadDocument(String uri) {
		try {
			return FileManager.get().loadModel(getDocumentURI(uri));
		} catch (Exception e) {
			System.out.println("cannot read " + uri + ": " + e.getMessage());
			return null;
		}
	}

	/** The node set at uri; its whole document is read, whatever the depth asked for. */
	public static IWNodeSet getNodeSet(String uri, int depth) {
		PMLObject object = getPMLObjectFromURI(uri);
		return object instanceof IWNodeSet ? (IWNodeSet) object : null;
	}

	public static IWQuery getQuery(String uri) {
		PMLObject object = getPMLObjectFromURI(uri);
		return object instanceof IWQuery ? (IWQuery) object : null;
	}

	public static DataObject getDataObject(String uri) {
		return getPMLObjectFromURI(uri);
	}

	/** The object that the URI names, read from its document; null when either is not there. */
	public static PMLObject getPMLObjectFromURI(String uri) {
		Model model = uri == null ? null : loadDocument(uri);
		if (model == null)
			return null;
		return getPMLObject(model, model.getResource(uri));
	}

	/** The object that a resource of a loaded document describes, or null when it is not there. */
	public static PMLObject getPMLObject(Model model, Resource resource) {
		if (!resource.listProperties().hasNext())
			return null;
		return read(resource, new HashMap<Resource, PMLObject>());
	}

	/** A property value as a PML object. */
	public static PMLObject getPMLObject(Object value) {
		return DataObject.as(value, IWIdentifiedThing.class);
	}

	private static PMLObject read(Resource resource, Map<Resource, PMLObject> read) {
		PMLObject object = read.get(resource);
		if (object != null)
			return object;
		String type = getType(resource);
		if (type == null)
			object = new IWIdentifiedThing();
		else if (type.startsWith(PMLJ.NS) || type.startsWith(PMLP.NS))
			object = createPMLObject(DataObject.localName(type));
		else
			object = new IWInformation();
		object.setClassURI(type);
		if (resource.isURIResource())
			object.setIdentifier(getObjectID(resource.getURI()));
		read.put(resource, object);
		for (Statement statement : resource.listProperties().toList()) {
			String property = statement.getPredicate().getURI();
			RDFNode value = statement.getObject();
			if (property.equals(RDF.type.getURI()))
				continue;
			Map<String, List<Object>> properties = object.getProperties();
			if (!properties.containsKey(property))
				properties.put(property, new ArrayList<Object>());
			List<RDFNode> values = Arrays.asList(value);
			if (LIST_PROPERTIES.contains(property) && value.canAs(RDFList.class))
				values = value.as(RDFList.class).asJavaList();
			for (RDFNode node : values)
				properties.get(property).add(readValue(node, property, read));
		}
		return object;
	}

	/** A literal's text, an object that the document describes, or else a reference. */
	private static Object readValue(RDFNode node, String property, Map<Resource, PMLObject> read) {
		if (node.isLiteral())
			return node.asLiteral().getLexicalForm();
		Resource resource = node.asResource();
		if (!property.equals(PMLJ.NS + "hasAnswer") && resource.listProperties().hasNext())
			return read(resource, read);
		return resource;
	}

	/** The resource's PML type, else its first type outside RDF and OWL. */
	private static String getType(Resource resource) {
		String type = null;
		for (Statement statement : resource.listProperties(RDF.type).toList()) {
			String uri = statement.getResource().getURI();
			if (uri == null || uri.startsWith(RDF.getURI()) || uri.startsWith(OWL.NS))
				continue;
			if (uri.startsWith(PMLJ.NS) || uri.startsWith(PMLP.NS))
				return uri;
			if (type == null)
				type = uri;
		}
		return type;
	}
}
