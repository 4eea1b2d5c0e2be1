/*
 * Collects the nodesets of one justification in memory, keyed by node ID, and later writes them
 * out, remembering the URI each write returned. resetJustification must run before setAsLeaf or
 * setAsParent, because the nodesets map and the keys list are only created there. Antecedents must
 * be registered, or already dumped, before the parent that names them. dumpCheckpoints writes
 * everything that is pending and starts a fresh context, while keeping the ID-to-URI map so that
 * later parents can still refer to nodesets already written.
 */
package pml.dumping.writer;

import java.util.ArrayList;
import java.util.HashMap;

import pml.PMLNode;
import pml.util.FileUtilities;

public class Writer implements PMLWriter{
	HashMap< String,NodesetWriter > nodesets;
	HashMap< String,String > nodesetURIs = new HashMap< String,String >();//maps node IDs to the URIs of already dumped nodesets
	/**
	 * Node IDs in the order they were registered; dumpCheckpoints writes them in this order.
	 */
	private ArrayList< String > keys;
	private String contextName;
	private String contextNameWithoutRandomText;
	private int counter;
	
	
	public void setAsLeaf(PMLNode p){
		NodesetWriter ns = Converter.getNonSerializableNodeset(p);
		ns.setUniqueFileName(contextName);
		ns.setNodesetName(p.getID());
		ns.setIdentifier();
		nodesets.put(p.getID(),ns);
		keys.add(p.getID());
		counter++;
	}
	
	/**
	 * Each antecedent is taken as the pending in-memory writer if there is one, otherwise as the
	 * URI saved by an earlier dumpCheckpoints; an ID that is in neither adds a null URI.
	 */
	public void setAsParent(PMLNode p,String[] antecedentIDs){
		NodesetWriter ns = Converter.getNonSerializableNodeset(p);
		NodesetWriter tempAntecedentNs;
		for(int x = 0; x < antecedentIDs.length; x++){
			tempAntecedentNs = nodesets.get(antecedentIDs[x]);
			if(tempAntecedentNs == null)
				ns.addAntecedent(nodesetURIs.get(antecedentIDs[x]));
			else
				ns.addAntecedent(tempAntecedentNs);
		}
		ns.setUniqueFileName(contextName);
		ns.setNodesetName(p.getID());
		ns.setIdentifier();
		nodesets.put(p.getID(),ns);
		keys.add(p.getID());
		counter++;
	}
	
	/**
	 * Writes the root if it is still pending, otherwise returns the URI it was dumped under, or
	 * null if the ID was never seen.
	 */
	public String dumpJustification(String rootKey){
		NodesetWriter tempRootNS = nodesets.get(rootKey);
		if(tempRootNS != null)
			return tempRootNS.writePML();
		else
			return nodesetURIs.get(rootKey);
	
	}
	
	
	public void resetJustification(String contextToResetToWithoutRandomText) {
		nodesets = new HashMap< String,NodesetWriter >();
		keys = new ArrayList< String >();
		// The random suffix gives every reset its own file-name context, so the next batch of
		// nodesets does not reuse earlier names.
		contextName = contextToResetToWithoutRandomText + "_" + FileUtilities.getRandomFileName();
		contextNameWithoutRandomText = contextToResetToWithoutRandomText;
		
	}


	@Override
	public void dumpCheckpoints() {
		counter = 0;
		String tempURL;
		for(int x = 0; x < keys.size(); x++){
			tempURL = nodesets.get(keys.get(x)).writePML();
			nodesetURIs.put(keys.get(x),tempURL);
		}
		// Clears the pending nodesets and keys under a new random context, but keeps nodesetURIs
		// so already dumped IDs can still be resolved.
		resetJustification(contextNameWithoutRandomText);
		
	}

	
}
