/*
 * Serves a Reader over RMI. Each remote method forwards to one Reader held by this object. main
 * installs a security manager and binds a new instance in the local registry under NAME. Loader
 * looks it up through HOST_NAME.
 */
package pml.loading.reader;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import pml.PMLNode;
import pml.PMLQuery;

public class PMLReaderImpl extends UnicastRemoteObject implements PMLReader {
	private static final String NAME = "PMLFactoryRemote";
	/**
	 * The host comes from the system property pml.rmi.host, or from a built-in default address
	 * when that property is unset. The port is 1099, the default RMI registry port, followed by
	 * the bound NAME.
	 */
	public static final String HOST_NAME = "//" + System.getProperty("pml.rmi.host", "203.0.113.10") + ":1099/" + NAME;
	
	/**
	 * All remote calls share this one Reader. Its two justification loaders are synchronized on
	 * it, so concurrent tree loads from different clients run one at a time.
	 */
	Reader reader = new Reader();
	public PMLReaderImpl() throws RemoteException {
		// Exports this object on port 1098, separate from the registry port in HOST_NAME.
		super(1098);
		
			
	}
	
	public String getNodeSetDetailsString(String uri){
		return reader.getNodeSetDetailsString(uri);
	}
	
	public boolean isQuery(String uri){
		
		return reader.isQuery(uri);
	}
	
	public boolean isNode(String uri){
		
		return reader.isNode(uri);
	}
	
	public PMLNode loadNode(String uri, String id){
		
		return reader.loadNode(uri, id);
	}
	
	public PMLNode loadJustification(String uri, String id){
		return reader.loadJustification(uri, id);
		
	}
	
	public PMLNode loadJustificationSP(String uri, String id) {
		return reader.loadJustificationSP(uri, id);
	}
	
	public PMLQuery loadQuery(String uri){
		
		return reader.loadQuery(uri);
	}
	
	public String loadDetailsHTML(String uri){
		return reader.loadDetailsHTML(uri);
		
	}
	
	public PMLNode buildEmptyNodeset() {
		return reader.buildEmptyNodeset();
	}
	
	public static void main(String[] args) {
		
		// Create and install a security manager
        if (System.getSecurityManager() == null) {
            System.setSecurityManager(new RMISecurityManager());
        }
        try {
            // A name without a host binds in the registry on this machine at the default port, so
            // that registry must already be running. rebind replaces any earlier binding of the
            // same name.
            Naming.rebind(NAME, new PMLReaderImpl());
            System.out.println("PML bound");
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
}
