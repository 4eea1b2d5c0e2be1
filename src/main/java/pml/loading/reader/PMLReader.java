/*
 * Lists the operations a PML reader offers, both locally and over RMI. Every method declares
 * RemoteException so that an RMI stub can stand wherever Reader is used. Arguments and results
 * then cross the network, so they must be serializable or remote.
 */
package pml.loading.reader;

import java.rmi.Remote;
import java.rmi.RemoteException;

import pml.PMLNode;
import pml.PMLQuery;

public interface PMLReader extends Remote {
	public boolean isQuery(String uri) throws RemoteException;
	public boolean isNode(String uri) throws RemoteException;
	public PMLNode loadNode(String uri, String id)throws RemoteException;
	public PMLNode loadJustification(String uri, String id)throws RemoteException;	
	public PMLNode loadJustificationSP(String uri, String id)throws RemoteException;
	public PMLQuery loadQuery(String uri)throws RemoteException;
	public String loadDetailsHTML(String uri)throws RemoteException;
	public String getNodeSetDetailsString(String uri)throws RemoteException;
	public PMLNode buildEmptyNodeset()throws RemoteException;
	
		
}
