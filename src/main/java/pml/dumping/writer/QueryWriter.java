/*
 * Saves a PML query to a local file and returns the query's URI; the file holds the raw query text
 * tagged with the URIs.LANGUAGE_KIF constant, plus the answer URIs. The constructor reads the base
 * path and URL from the environment once per instance.
 */
package pml.dumping.writer;

import java.util.ArrayList;
import java.util.List;

import org.inference_web.pml.v2.pmlj.IWQuery;
import org.inference_web.pml.v2.pmlp.IWInformation;
import org.inference_web.pml.v2.util.PMLObjectManager;

import pml.util.EnvironmentVariableRetriever;
import pml.util.FileUtilities;

public class QueryWriter {
	private String basePath;
	private String baseURL;
	
	public QueryWriter(){
		initPaths();
	}
	
	private void initPaths(){
		basePath = EnvironmentVariableRetriever.getPML_BASEPATH();
		baseURL = EnvironmentVariableRetriever.getPML_BASEURL();
	}
	
	/**
	 * A null name gives 'query_' plus a random part plus '.owl'; a given name is used as is, with
	 * no '.owl' added. The identifier is baseURL + fileName + '#query', for example
	 * 'b/q.owl#query', and the file path is basePath + fileName.
	 */
	public String setQuery(String name, String query, String[] answers){
		String fileName;
		if(name == null)
			fileName = "query_" + FileUtilities.getRandomFileName() + ".owl";
		else
			fileName = name;
		IWQuery q = (IWQuery)PMLObjectManager.createPMLObject("Query");
		q.setIdentifier(PMLObjectManager.getObjectID(baseURL + fileName + "#" + "query"));		

		List<String> ansList = new ArrayList<String>();
		for(int i = 0; i < answers.length; i++) ansList.add(answers[i]);
		
		IWInformation queryString = (IWInformation)PMLObjectManager.createPMLObject("Information");
		queryString.setHasRawString(query);
		queryString.setHasLanguage(URIs.LANGUAGE_KIF);
		q.setHasContent(queryString);
		
		q.setHasAnswer(ansList);
		PMLObjectManager.savePMLObject(q, basePath + fileName);
		return q.getIdentifier().getURIString();
	}
}
