/*
 * Stand-in for the CI-Server client, written from this project's calls (no registry serves it).
 */
package edu.utep.cybershare.ciclient.ciconnect;

public class CIClient {
	private final String serverURL;

	public CIClient(int serverEntry) {
		serverURL = CIKnownServerTable.getInstance().servers.get(serverEntry)[0];
	}

	public String getServerURL() {
		return serverURL;
	}
}
