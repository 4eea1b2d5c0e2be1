package pml.dumping.writer;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import pml.PMLNode;
import pml.util.EnvironmentVariableRetriever;

@SuppressWarnings("serial")
public class PMLWriterImpl extends UnicastRemoteObject implements PMLWriter{
	private static final String NAME = "PMLJustificationBuilder";
	/**
	 * This is the registry name Dumper looks up; the host comes from the pml.rmi.host system
	 * property, on registry port 1099.
	 */
	public static final String HOST_NAME = "//" + System.getProperty("pml.rmi.host", "203.0.113.10") + ":1099/" + NAME;
	/**
	 * All remote calls go to this one Writer, so every client shares its state.
	 */
	Writer writer;
	public PMLWriterImpl() throws RemoteException{
		// Exports this object on port 1096, separate from the registry port.
		super(1096);
		writer = new pml.dumping.writer.Writer();
	}
	
	/**
	 * Set a PML node as a leaf in the justification structure
	 * 
	 * @param node
	 * 		conclusion of the leaf
	 */
	public void setAsLeaf(PMLNode node){
		writer.setAsLeaf(node);
	}


	/**
	 * Set the parent-child relationship (i.e. justifications) among the PML nodes
	 * 
	 * @param conclusion
	 * 		The conclusion
	 * 
	 * @param antecedents
	 * 		The antecedents 
	 * 
	 * @throws RemoteException
	 */
	public void setAsParent(PMLNode conclusion, String[] antecedents)throws RemoteException{
		writer.setAsParent(conclusion, antecedents);	
	}

	/**
	 * Dump the justification for a particular PMLnode
	 * 
	 * @param answerURI
	 * 		URI of the PML node for dumping the justification
	 * 
	 * @return
	 * 		Return the justification dump in the form of a 
	 * 		PML nodeset
	 */
	public String dumpJustification(String answerURI){
		return writer.dumpJustification(answerURI);
	}

	/**
	 * Dump all the PML justifications
	 */
	public void dumpCheckpoints(){
		writer.dumpCheckpoints();
	}

	/**
	 * Reset the justification for a particular PML node
	 * 
	 * @param answerURI
	 * 		URI of the PML node for resetting justifications
	 */
	public void resetJustification(String answerURI){
		writer.resetJustification(answerURI);
	}
	
	public static void main(String[] args){
		if (System.getSecurityManager() == null) {
			System.setSecurityManager(new RMISecurityManager());
		}
		
		// Stops before binding when the check fails, still using exit code 0.
		if(EnvironmentVariableRetriever.checkEnvironmentVariables() == false){
			System.out.println("Need to check env variables...");
			System.exit(0);
		}
	
		try{
			// rebind replaces any object already bound under NAME in the registry on this host.
			Naming.rebind(NAME, new PMLWriterImpl());
			System.out.println(NAME + " bound");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
