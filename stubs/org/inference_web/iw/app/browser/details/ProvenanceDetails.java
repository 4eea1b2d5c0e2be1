/*
 * Stand-in for the IW browser toolkit, written from this project's calls (no registry serves it).
 * A plain HTML page naming an object's URI and type, with its properties and values as its
 * document gives them.
 */
package org.inference_web.iw.app.browser.details;

import org.inference_web.pml.v2.util.PMLObjectManager;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.RDFNode;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.vocabulary.RDF;

public class ProvenanceDetails {
	public static String getProvenanceDetailsHTMLPage(String uri, boolean a, boolean b, boolean c) {
		Model document = PMLObjectManager.loadDocument(uri);
		Resource resource = document == null ? null : document.getResource(uri);
		StringBuilder page = new StringBuilder("<html><head><title>" + escape(uri) + "</title></head><body>\n<h1>" + escape(uri) + "</h1>\n");
		if (resource == null || !resource.listProperties().hasNext())
			page.append("<p>No description found.</p>\n");
		else {
			for (Statement type : resource.listProperties(RDF.type).toList())
				page.append("<p>Type: " + escape(text(type.getObject())) + "</p>\n");
			page.append("<table>\n");
			for (Statement statement : resource.listProperties().toList())
				if (!statement.getPredicate().equals(RDF.type))
					page.append("<tr><td>" + escape(statement.getPredicate().getLocalName()) + "</td><td>" + escape(text(statement.getObject())) + "</td></tr>\n");
			page.append("</table>\n");
		}
		return page.append("</body></html>\n").toString();
	}

	private static String text(RDFNode node) {
		if (node.isLiteral())
			return node.asLiteral().getLexicalForm();
		return node.isURIResource() ? node.asResource().getURI() : "(anonymous)";
	}

	private static String escape(String text) {
		return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
