package pml.impl.serializable;

import java.io.Serializable;

import pml.PMLNode;
import pml.PMLQuery;

 /**
 * A serializable implementation of PMLQuery.
 **/
public class PMLQueryImplSerializable implements Serializable, PMLQuery
{
	/**
	 * Plain holder filled through setters. Each field stays null until its setter is called.
	 * Unlike PMLQueryImpl, getAnswerURIs may return null, and getAnswers returns only what was
	 * stored, without loading nodes.
	 */
	String uri;
	PMLNode[] answers;
	String[] answerURIs;
	String content;
	PMLLanguageClassifier classifier;

	/**
	* Constructor
	*/
	public PMLQueryImplSerializable()
	{

	}

	/**
	* Set the URI for the query.
	*
	* @param		uri
	*					The URI of the identifier in the PML file identifying the query.
	*/
	public void setURI(String uri)
	{
		this.uri = uri;
	}

	/**
	* The URI for the query.
	*
	* @return 		The URI of the identifier in the PML file identifying the query.
	*/
	@Override
	public String getURI()
	{
		return uri;
	}

	/**
	* The URIs for this query.
	*
	* @param 	answerURIs
	*				A String array containing the URIs of the conclusions providing answers to this query
	*
	*/
	public void setAnswerURIs(String[] answerURIs)
	{
		// The array is kept as given, not copied, and getAnswerURIs returns the same array.
		this.answerURIs = answerURIs;
	}

	/**
	* The URIs for this query.
	*
	* @return 	A String array containing the URIs of the conclusions providing answers to this query
	*
	*/
	@Override
	public String[] getAnswerURIs()
	{
		return answerURIs;
	}

	/**
	* The answers to the query.
	*
	* @param 	answers
	*				A PMLNode array of answers.
	*
	*/
	public void setAnswers(PMLNode[] answers)
	{
		// answers and answerURIs are set independently. Nothing here keeps them the same length or
		// order.
		this.answers = answers;
	}

	/**
	* Returns the PMLNode answers to the query.
	*
	* @return 	The PMLNode implementation of answers.
	*
	*/
	@Override
	public PMLNode[] getAnswers()
	{
		return answers;
	}

	/**
	* Sets the query string.
	*
	* @param 	qContent
	*			A String with the query string.
	*/
	public void setContent(String qContent)
	{
		this.content = qContent;
	}

	/**
	* Returns the content of the query (in some language specified by the classifier).
	*
	* @return 	A string with content of query
	*
	*/
	@Override
	public String getContent()
	{
		return content;
	}

	/**
	* Sets the classifier for the query.
	*
	* @param 	classifier
	*				Classifies the query's content.
	*/
	public void setQueryClassifier(PMLLanguageClassifier classifier)
	{
		// The classifier is stored by reference, so a later setFormat or setLanguage on it changes
		// this query's classification.
		this.classifier= classifier;
	}

	/**
	* Returns the classifier for the query content.
	*
	* @return 	The classifier for the query's content.
	*/
	@Override
	public PMLLanguageClassifier getQueryClassifier()
	{
		return classifier;
	}
}
