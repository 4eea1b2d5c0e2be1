/*
 * Declares a query's URI, content and language classifier, and its answers as nodes or URIs.
 */
package pml;

import pml.impl.serializable.PMLLanguageClassifier;

public interface PMLQuery {
	public PMLNode[] getAnswers();
	public String[] getAnswerURIs();
	public String getURI();
	public String getContent();
	public PMLLanguageClassifier getQueryClassifier();
}
