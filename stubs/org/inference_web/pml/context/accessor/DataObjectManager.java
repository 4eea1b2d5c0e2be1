/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.context.accessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.inference_web.pml.context.DataObject;

public class DataObjectManager {
	/** Copies the type, the identifier and the property values of one object into another. */
	public static void copyDataObject(DataObject from, DataObject to) {
		to.setClassURI(from.getClassURI());
		to.setIdentifier(from.getIdentifier());
		to.getProperties().clear();
		for (Map.Entry<String, List<Object>> entry : from.getProperties().entrySet())
			to.getProperties().put(entry.getKey(), new ArrayList<Object>(entry.getValue()));
	}
}
