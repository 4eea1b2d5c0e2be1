package pml.dumping.writer;

import java.rmi.Remote;
import java.rmi.RemoteException;

import pml.PMLNode;

/**
 * Remote interface, so every call may throw RemoteException. Arguments travel by serialization, so
 * a PMLNode implementation must be serializable, while antecedents are passed as URI strings.
 */
public interface PMLWriter extends Remote{
	/**
	 * Set a PML node as a leaf node in the justification structure
	 * 
	 * @param node
	 * 		The PML node to be added to the justification structure
	 * 
	 * @throws RemoteException
	 */
	void setAsLeaf(PMLNode node) throws RemoteException;
	
	/**
	 * Set the parent-child relationship (i.e. justifications) 
	 * among the PML nodes.
	 * 
	 * @param conclusion
	 * 		PML node for conclusion
	 * 
	 * @param antecedents
	 * 		PML nodes for the antecedents (justifications)
	 * 
	 * @throws RemoteException
	 */
	void setAsParent(PMLNode conclusion, String[] antecedents) throws RemoteException;
	
	/**
	 * Dump all the PML justifications
	 * 
	 * @throws RemoteException
	 */
	void dumpCheckpoints() throws RemoteException;
	
	/**
	 * Dump the justification for a particular PML node
	 * 
	 * @param URI
	 * 		URI of the PML node for the justification dumping
	 * 
	 * @return
	 * 		Returns the justification PML nodeset
	 * 
	 * @throws RemoteException
	 */
	String dumpJustification(String URI) throws RemoteException;
	
	/**
	 * Reset the justification for
	 * a particular node. More 
	 * specifically, it removes all
	 * its justifications.
	 * 
	 * @param answerURI
	 * 		URI of the PML node for removing justifications
	 * 
	 * @throws RemoteException
	 */
	void resetJustification(String answerURI)throws RemoteException;
}
