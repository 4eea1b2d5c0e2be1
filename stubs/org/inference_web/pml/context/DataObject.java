/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 * The base of every PML object: an RDF resource with its type, its identifier and its
 * property values. A value is a String (a literal), a Jena Resource (a reference by URI)
 * or another DataObject (an object held by value).
 */
package org.inference_web.pml.context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.inference_web.pml.context.accessor.DataObjectManager;
import org.inference_web.pml.v2.util.ObjectID;
import org.inference_web.pml.v2.util.PMLObjectManager;

import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;

public class DataObject {
	private String classURI;
	private ObjectID identifier;
	private final Map<String, List<Object>> properties = new LinkedHashMap<String, List<Object>>();

	public String getClassURI() {
		return classURI;
	}

	public void setClassURI(String classURI) {
		this.classURI = classURI;
	}

	/** The ontology that defines the class: the class URI without its fragment. */
	public String getOntologyURI() {
		return classURI == null ? null : PMLObjectManager.getDocumentURI(classURI);
	}

	/** The local name of the class, e.g. "NodeSet". */
	public String getOntologyClassName() {
		return classURI == null ? null : localName(classURI);
	}

	public ObjectID getIdentifier() {
		return identifier;
	}

	public void setIdentifier(ObjectID identifier) {
		this.identifier = identifier;
	}

	/** Property URI to its values, in the order they were added. */
	public Map<String, List<Object>> getProperties() {
		return properties;
	}

	/** The values of the property with this local name; references are given as URI strings. */
	public Object getPropertyByLocalName(String name) {
		List<Object> values = null;
		for (Map.Entry<String, List<Object>> entry : properties.entrySet())
			if (localName(entry.getKey()).equals(name))
				values = entry.getValue();
		if (values == null)
			return null;
		List<Object> result = new ArrayList<Object>();
		for (Object value : values)
			result.add(value instanceof Resource ? ((Resource) value).getURI() : value);
		return result;
	}

	/** The first value of the property with this local name, as it is held. */
	public Object getPropertyObjectByLocalName(String name) {
		for (Map.Entry<String, List<Object>> entry : properties.entrySet())
			if (localName(entry.getKey()).equals(name) && !entry.getValue().isEmpty())
				return entry.getValue().get(0);
		return null;
	}

	protected List<Object> getValues(String property) {
		List<Object> values = properties.get(property);
		return values == null ? Collections.emptyList() : values;
	}

	protected Object getValue(String property) {
		List<Object> values = getValues(property);
		return values.isEmpty() ? null : values.get(0);
	}

	protected String getString(String property) {
		return uriOrText(getValue(property));
	}

	protected void setValue(String property, Object value) {
		properties.remove(property);
		addValue(property, value);
	}

	protected void addValue(String property, Object value) {
		if (value == null)
			return;
		List<Object> values = properties.get(property);
		if (values == null)
			properties.put(property, values = new ArrayList<Object>());
		values.add(value);
	}

	protected <T extends DataObject> List<T> getList(String property, Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Object value : getValues(property))
			list.add(as(value, type));
		return list;
	}

	protected static Resource ref(String uri) {
		return uri == null ? null : ResourceFactory.createResource(uri);
	}

	/** A literal's text, a reference's URI or an object's identifier. */
	protected static String uriOrText(Object value) {
		if (value instanceof Resource)
			return ((Resource) value).getURI();
		if (value instanceof DataObject)
			return ((DataObject) value).getIdentifier() == null ? null
					: ((DataObject) value).getIdentifier().getURIString();
		return value == null ? null : value.toString();
	}

	/**
	 * A value as an object of the given class: the value itself when it is one, else a new
	 * object that copies it or that a reference identifies.
	 */
	public static <T extends DataObject> T as(Object value, Class<T> type) {
		if (value == null || type.isInstance(value))
			return type.cast(value);
		T object;
		try {
			object = type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		if (value instanceof DataObject)
			DataObjectManager.copyDataObject((DataObject) value, object);
		else if (uriOrText(value) != null)
			object.setIdentifier(new ObjectID(uriOrText(value)));
		return object;
	}

	public static String localName(String uri) {
		int cut = Math.max(uri.lastIndexOf('#'), uri.lastIndexOf('/'));
		return uri.substring(cut + 1);
	}
}
