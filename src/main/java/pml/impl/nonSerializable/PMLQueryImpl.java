package pml.impl.nonSerializable;

import java.util.List;

import org.inference_web.pml.v2.pmlj.IWQuery;
import org.inference_web.pml.v2.util.PMLObjectManager;

import pml.PMLNode;
import pml.PMLQuery;
import pml.impl.serializable.PMLLanguageClassifier;
import pml.loading.reader.Reader;

/**
* A non-serializable implementation of PMLQuery. Uses the PML 2 API and is backed by an IWQuery.
*/
public class PMLQueryImpl implements PMLQuery 
{
	private String stringQuery;
	private List<String> answerURIs;
	private String uri;
	private PMLLanguageClassifier classifier;


	/**
	* Constructor
	*
	* @param queryId The content or ID to identify the query in the PML backing store.
	*
	*/
	public PMLQueryImpl(String queryId)
	{
		IWQuery query = PMLObjectManager.getQuery(queryId);
		this.uri = query.getIdentifier().getURIString();
		this.stringQuery = query.getHasContent().getHasRawString();
		// The "hasAnswer" property is cast to a raw List of URI strings. getAnswers, getAnswerURIs
		// and hasAnswers treat a null list as no answers.
		this.answerURIs = (List) query.getPropertyByLocalName("hasAnswer");
		this.classifier = new PMLLanguageClassifier();

		// The language is optional in the PML content. When it is absent, the classifier gets
		// neither a format nor a language, so its type falls back to the unspecified text.
		if (query.getHasContent().getHasLanguage() != null)
		{
			classifier.setFormat(query.getHasContent().getHasLanguage().getHasName());
		}
	}

	@Override
	public PMLLanguageClassifier getQueryClassifier()
	{
		return classifier;
	}

	@Override
	public String getURI()
	{
		return uri;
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
		// Each call loads every answer again through a new Reader, one node per URI, in list
		// order. Nothing is cached.
		Reader reader = new Reader();
		PMLNode[] nodes = new PMLNode[answerURIs == null ? 0 : answerURIs.size()];
		for (int i = 0; i < nodes.length; i++)
		{
			nodes[i] = reader.loadNode(answerURIs.get(i),null);
		}
		return nodes;
	}

	/**
	* Returns the URIs of the answers to the query.
	*
	* @return 	A String array of answer URIs.
	*
	*/
	@Override
	public String[] getAnswerURIs()
	{
		String[] uris;
		if (answerURIs != null)
		{
			// The answer URIs are copied into a new array, so callers cannot change the stored
			// list. A null list gives an empty array, never null.
			uris = new String[answerURIs.size()];
			for (int i = 0; i < uris.length; i++)
			{
				uris[i] = answerURIs.get(i);
			}
		}
		else
		{
			uris = new String[0];
		}
		return uris;
	}

    /**
    * Quick check to see if this query has been solved.
    *
    * @return 	true: The query has been solved
    *			false: The query has not been solved
    *
    */
    public boolean hasAnswers()
    {
    	if (answerURIs != null && answerURIs.size() > 0)
        	return true;
        else
        	return false;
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
		return stringQuery;
	}

}
