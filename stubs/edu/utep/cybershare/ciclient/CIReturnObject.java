/*
 * Stand-in for the CI-Server client, written from this project's calls (no registry serves it).
 */
package edu.utep.cybershare.ciclient;

public class CIReturnObject {
	/** "0" on success. */
	public String gStatus;
	public String gMessage;
	public String gFileURL;
}
