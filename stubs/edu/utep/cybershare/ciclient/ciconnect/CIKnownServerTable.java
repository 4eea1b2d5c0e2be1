/*
 * Stand-in for the CI-Server client, written from this project's calls (no registry serves it).
 * The servers known to the client, with the credentials set for them.
 */
package edu.utep.cybershare.ciclient.ciconnect;

import java.util.ArrayList;
import java.util.List;

public class CIKnownServerTable {
	private static final CIKnownServerTable instance = new CIKnownServerTable();
	final List<String[]> servers = new ArrayList<String[]>();

	public static CIKnownServerTable getInstance() {
		return instance;
	}

	/** The entry of the server at url, added when it is new. */
	public synchronized int ciGetServerEntryFromURL(String url) {
		for (int i = 0; i < servers.size(); i++)
			if (servers.get(i)[0].equals(url))
				return i;
		servers.add(new String[] { url, null, null });
		return servers.size() - 1;
	}

	public synchronized void ciSetServerUsername(int entry, String username) {
		servers.get(entry)[1] = username;
	}

	public synchronized void ciSetServerPassword(int entry, String password) {
		servers.get(entry)[2] = password;
	}
}
