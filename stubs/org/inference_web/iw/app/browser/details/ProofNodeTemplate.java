/*
 * Stand-in for the IW browser toolkit, written from this project's calls (no registry serves it).
 * A plain stand-in for the browser's display templates: an element naming a class or property.
 */
package org.inference_web.iw.app.browser.details;

import javax.xml.parsers.DocumentBuilderFactory;

import org.inference_web.pml.context.DataObject;
import org.w3c.dom.Element;

public class ProofNodeTemplate {
	private static Element template(String kind, String uri) {
		try {
			Element element = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement(kind);
			element.setAttribute("uri", uri == null ? "" : uri);
			return element;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static Element getClassTemplate(String classURI) {
		return template("class", classURI);
	}

	public static Element getPropertyTemplate(String propertyURI, Element classTemplate) {
		return template("property", propertyURI);
	}

	public static Element getTemplate(String classURI, Element propertyTemplate) {
		return template("class", classURI);
	}

	/** The local name of what the template names. */
	public static String getLabel(Element template) {
		return template == null ? null : DataObject.localName(template.getAttribute("uri"));
	}
}
