/*
 * Gives callers one entry point for building and dumping justifications. Every call goes to a
 * PMLWriter, which is either an in-process Writer or a remote one found through RMI; the
 * constructor makes that choice once. Each method catches and prints any exception instead of
 * throwing, so failures show only on the console. dumpJustificationPML returns null on failure.
 */
package pml.dumping;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;

import pml.PMLNode;
import pml.dumping.writer.PMLWriter;
import pml.dumping.writer.PMLWriterImpl;
import pml.dumping.writer.Writer;

public class Dumper {
	PMLWriter writer;
	
	boolean isRemote;
	public Dumper(boolean isRemote){
		this.isRemote = isRemote;
		if(this.isRemote){
			setRemoteWriter();
		}
		else{
			setLocalWriter();
		}
	}
	
	private void setLocalWriter(){
		writer = new Writer();
	}
	
	private void setRemoteWriter(){
		// Install a security manager before looking up the remote writer
		if(System.getSecurityManager() == null)
			System.setSecurityManager(new RMISecurityManager());	
		try{
			// The registry name comes from PMLWriterImpl.HOST_NAME; if the lookup throws, the
			// exception is printed and writer stays null.
			writer = (PMLWriter) Naming.lookup(PMLWriterImpl.HOST_NAME); 
			System.out.println("Remote PML Writer Loaded Successfully...");
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public void setAsParent(PMLNode node, String[] antecedents){
		try{
			writer.setAsParent(node, antecedents);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void setAsLeaf(PMLNode node){
		try{
			writer.setAsLeaf(node);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void Reset(String answerURI){
		try{
			writer.resetJustification(answerURI);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public String dumpJustificationPML(final String answerURI){
		try{
			return writer.dumpJustification(answerURI);
		}
		catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	public void dumpCheckpoint(){
		try{
			writer.dumpCheckpoints();
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
}
