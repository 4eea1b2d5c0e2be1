package pml.loading.reader;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import pml.PMLNode;
import pml.PMLQuery;

public class PMLReaderImpl extends UnicastRemoteObject implements PMLReader {
	private static final String NAME = "PMLFactoryRemote";
	public static final String HOST_NAME = "//" + System.getProperty("pml.rmi.host", "203.0.113.10") + ":1099/" + NAME;
	
	Reader builder = new Reader();
	public PMLReaderImpl() throws RemoteException {
		super(1098);
		
			
	}
	
	public String getNodeSetDetailsString(String uri){
		return builder.getNodeSetDetailsString(uri);
	}
	
	public boolean isQuery(String uri){
		
		return builder.isQuery(uri);
	}
	
	public boolean isNode(String uri){
		
		return builder.isNode(uri);
	}
	
	public PMLNode loadNode(String uri, String id){
		
		return builder.loadNode(uri, id);
	}
	
	public PMLNode loadJustification(String uri, String id){
		return builder.loadJustification(uri, id);
		
	}
	
	public PMLNode loadJustificationSP(String uri, String id) {
		return builder.loadJustificationSP(uri, id);
	}
	
	public PMLQuery loadQuery(String uri){
		
		return builder.loadQuery(uri);
	}
	
	public String loadDetailsHTML(String uri){
		return builder.loadDetailsHTML(uri);
		
	}
	
	public PMLNode buildEmptyNodeset() {
		return builder.buildEmptyNodeset();
	}
	
	public static void main(String[] args) {
		
		// Create and install a security manager
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }
        try {
            String name = "PMLFactoryRemote";
            Naming.rebind(name, new PMLReaderImpl());
            System.out.println("PML bound");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
