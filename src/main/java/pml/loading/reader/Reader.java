/*
 * Turns PML URIs into serializable nodes and queries. isQuery and isNode classify a URI by the
 * ontology class name of the DataObject that PMLObjectManager returns for it. The justification
 * loaders build a PMLNodeImpl, then copyTree walks its inference steps depth-first. It swaps each
 * step's antecedents for serializable copies and memoizes finished subtrees by URI in cachedNodes.
 * loadNode copies only the top node.
 */
package pml.loading.reader;

import java.util.HashMap;

import org.inference_web.iw.app.browser.details.ProofNode;
import org.inference_web.iw.app.browser.details.ProvenanceDetails;
import org.inference_web.pml.context.DataObject;
import org.inference_web.pml.v2.util.PMLObjectManager;

import pml.PMLNode;
import pml.PMLQuery;
import pml.impl.nonSerializable.PMLNodeImpl;
import pml.impl.nonSerializable.PMLQueryImpl;
import pml.impl.serializable.PMLInferenceStep;
import pml.impl.serializable.PMLNodeImplSerializable;
import pml.impl.serializable.PMLQueryImplSerializable;
import pml.util.pml.PMLSwingViewStringRep;

public class Reader implements PMLReader {
	/**
	 * Created anew at the start of each justification load, so the memo covers a single tree. Only
	 * the two synchronized loaders reset it, and copyTree reads and writes it during their calls.
	 */
	HashMap<String, PMLNodeImplSerializable> cachedNodes;
	public Reader() {
		super();
		
	}

       
        public  String getNodeSetDetailsString(String nodeSetURL) {
		return PMLSwingViewStringRep.getNodeSetDetailsSwing(nodeSetURL);
	}
	
	
	/**
	 * Class names are compared without regard to case. A URI with no DataObject gives false.
	 */
	public  boolean isQuery(String uri) {
		DataObject object = PMLObjectManager.getDataObject(uri);
		boolean result = false;
		if(object != null && object.getOntologyClassName().equalsIgnoreCase("query"))
			result = true;
		
		return result;
	}
	
	
	public  boolean isNode(String uri) {
		DataObject object = PMLObjectManager.getDataObject(uri);
		boolean result = false;
		if(object != null && object.getOntologyClassName().equalsIgnoreCase("nodeset"))
			result = true;
		
		return result;
	}
	
	
	/**
	 * Synchronized because cachedNodes is a field that copyTree shares for the whole walk.
	 */
	public synchronized PMLNode loadJustification(String uri, String id) {
		PMLNodeImpl node = new PMLNodeImpl(uri, id, true);
		cachedNodes = new HashMap<String, PMLNodeImplSerializable>();
		return copyTree(node);
	}

	/**
	 * The cache is reset before the root is built, the reverse of the order in loadJustification.
	 * That makes no difference, because copyTree only runs afterwards.
	 */
	public synchronized PMLNode loadJustificationSP(String uri, String id) {
		cachedNodes = new HashMap<String, PMLNodeImplSerializable>();
		PMLNodeImpl node = new PMLNodeImpl(uri, id, true, false);
		return copyTree(node);
	}
	
	
	/**
	 * Built with the flag false and copied with copyNode alone. The steps are handed over as they
	 * are, without the recursive antecedent copy.
	 */
	public  PMLNode loadNode(String uri, String id) {
		PMLNodeImpl node = new PMLNodeImpl(uri, id, false);
		return copyNode(node);
	}
	
	
	/**
	 * Nodesets and queries get the ProofNode page, and every other URI gets the provenance page
	 * with all three flags false. Each of isNode and isQuery fetches the DataObject again, so one
	 * URI can be looked up twice.
	 */
	public String loadDetailsHTML(String uri) {
		String html = "";
		if(isNode(uri) || isQuery(uri))
			html = ProofNode.getNodeSetDetailsHTMLPage(uri);
		else{
			html = ProvenanceDetails.getProvenanceDetailsHTMLPage(uri, false, false, false);
		}
		
		return html;
	}
	

        public PMLQuery loadQuery(String uri) {
		PMLQueryImpl query = new PMLQueryImpl(uri);
		
		return copyQuery(query);
	}
	
	
	public PMLNode buildEmptyNodeset() {
		return new PMLNodeImplSerializable();
		
	}
	
	
	
	
	
	/**
	 * Copies the four fields a query has into a serializable query.
	 */
	private PMLQuery copyQuery(PMLQuery impl) {
		PMLQueryImplSerializable serializable = new PMLQueryImplSerializable();
		
		serializable.setAnswerURIs(impl.getAnswerURIs());
		serializable.setContent(impl.getContent());
		serializable.setQueryClassifier(impl.getQueryClassifier());
		serializable.setURI(impl.getURI());
		
		return serializable;	
	}
	
	
	
	/**
	 * A node with no inference steps is copied at once and never cached. Otherwise a cached copy
	 * is returned when one exists. For example, if both steps of A have B as an antecedent, B is
	 * copied once and the second visit gets that same object. A node is cached only after all its
	 * antecedents finish, so the recursion ends only if no node leads back to itself.
	 */
	private PMLNode copyTree(PMLNode node){
		if(node.getNumberOfInferenceSteps()<=0){	// if there are no inference steps, we do not need penalties of recursion. 
			System.out.println("no inference steps........");
			return copyNode(node);
		}
		
		PMLNodeImplSerializable aSubtree = cachedNodes.get(node.getURI()); 
		if(aSubtree != null && aSubtree.getURI().equals(node.getURI())){
			System.out.println("hahah using cached node to save time...");
			return aSubtree;
		}
		
		for(int i=0; i<node.getNumberOfInferenceSteps(); i++){
			
			
			PMLInferenceStep step = node.getInferenceSteps().get(i);
			
			// Steps with null or empty antecedents are left untouched.
			if(step.getAntecedents() == null || step.getAntecedents().length<=0) // if there are no antecedents for this inference step
				continue;
			
			PMLNode[] newAntecedents = new PMLNode[step.getAntecedents().length];
			
			for(int j=0; j<newAntecedents.length; j++){
				PMLNode antecedent = step.getAntecedents()[j];
				newAntecedents[j] = copyTree(antecedent);
			}
			
			// Writes the copies into the original step object. copyNode then hands that same step
			// list to the new node, which is how the copy ends up holding serializable
			// antecedents.
			step.setAntecedents(newAntecedents);
		}
		
		PMLNodeImplSerializable newNode = copyNode(node);
		// Keyed by URI, so any later reach of this URI in the same load reuses the finished
		// subtree.
		cachedNodes.put(newNode.getURI(), newNode); // adding to cached subtree...
		
		
		return newNode;
	}
	
	
	/**
	 * Copies URI, ID, date and conclusion. The inference steps are passed on as impl returns them.
	 * A null step list is reported on stdout but is still set.
	 */
	private PMLNodeImplSerializable copyNode(PMLNode impl){
		PMLNodeImplSerializable node = new PMLNodeImplSerializable();
		node.setURI(impl.getURI());
		node.setID(impl.getID());
		node.setDate(impl.getDate());
		
		if(impl.getInferenceSteps() == null){
			System.out.println("chit...its null");
		}
		node.setInferenceSteps(impl.getInferenceSteps());
		
		node.setConclusion(impl.getConclusion());
		
		return node;
	}


	
}
