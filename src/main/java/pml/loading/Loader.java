/*
 * Passes each question about a PML document to a PMLReader that is picked once, in the
 * constructor. The reader is either a local Reader or a remote stub found by its RMI name. Every
 * public method calls that reader and catches any exception. It prints the stack trace and returns
 * false or null, so callers must check the result rather than catch anything. main loads one
 * justification through a local reader and prints its URI.
 */
package pml.loading;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;

import pml.PMLNode;
import pml.PMLQuery;
import pml.loading.reader.PMLReader;
import pml.loading.reader.PMLReaderImpl;
import pml.loading.reader.Reader;

public class Loader {
	
	/**
	 * A node's ID takes this value when it is set to null, which TestPMLNodeImpl checks.
	 */
	public static final String DEFAULT_ID ="def";
	/**
	 * Stays null if the remote lookup fails. Each later call then throws inside its try block, and
	 * that call returns false or null.
	 */
	PMLReader reader;
	boolean isRemote;	
	
	public static void main(String[] args) {
		Loader factory = new Loader(false);
		PMLNode node = factory.loadJustificationSP("http://pml-host.example/ciserver/ciprojects/SeismologyBiblio/tr06-07.pdf_08226558494518138.owl#answer", null);
		if(node != null)
			System.out.println(node.getURI());

	}
	
	
	/**
	 * The choice of reader is fixed here and never changes for the life of this Loader.
	 */
	public Loader(boolean isRemote) {
		super();
		this.isRemote = isRemote;
		if(isRemote)
			setRemoteReader();
		else
			setLocalReader();
	}
	
	private void setLocalReader() {
		reader = new Reader();
	}
	
	/**
	 * A security manager is installed only when none is present yet. A failed lookup is printed,
	 * not thrown, so the constructor still finishes.
	 */
	private void setRemoteReader() {
            // Create and install a security manager
            if (System.getSecurityManager() == null) {
                System.setSecurityManager(new RMISecurityManager());
            }
            try {
                reader = (PMLReader) Naming.lookup(PMLReaderImpl.HOST_NAME);
                System.out.println("Remote PML Factory Loaded Successfully...");
            } catch (Exception e) {
                e.printStackTrace();
            }
	}
	
	
	public boolean isQuery(String uri){
		try{
			return reader.isQuery(uri);
		}catch(Exception x){
			x.printStackTrace();
			return false;
		}
		
		
	}
	public boolean isNode(String uri){
		try{
			return reader.isNode(uri);
			
		}catch(Exception x){
			x.printStackTrace();
			return false;
		}
	}
	
	public PMLNode loadNode(String uri, String id){
		try{
			return reader.loadNode(uri, id);
		}catch(Exception x){
			x.printStackTrace();
			return null;
		}
		
	}
	
	public PMLNode loadJustification(String uri, String id){
		try{
			return reader.loadJustification(uri, id);
		}catch(Exception x){
			x.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Differs from loadJustification only in how Reader builds the root node, which it does with
	 * an extra false flag.
	 */
	public PMLNode loadJustificationSP(String uri, String id) {
		try{
			return reader.loadJustificationSP(uri, id);
		}catch(Exception x){
			x.printStackTrace();
			return null;
		}
	}
	
	public String getNodeSetDetailsString(String nodeSetURL){
		try{
			return reader.getNodeSetDetailsString(nodeSetURL);
		}catch(Exception x){
			x.printStackTrace();
			return null;
		}
		
	}
	
	public String loadDetailsHTML(String uri){
		try{
			return reader.loadDetailsHTML(uri);
		}catch(Exception x){
			x.printStackTrace();
			return null;
		}
		
	}
	
	public PMLQuery loadQuery(String uri){
		try{
			return reader.loadQuery(uri);
		}catch(Exception x){
			x.printStackTrace();
			return null;
		}
	}

	
	/**
	 * Returns an empty serializable node from the reader, or null if the call fails.
	 */
	public PMLNode getBlankNodeset(){
		try{
			return reader.buildEmptyNodeset();
		}catch(Exception x){
			x.printStackTrace();
			return null;
		}
	}




}
