/*
 * Stand-in for the CI-Server client, written from this project's calls (no registry serves it).
 */
package edu.utep.cybershare.ciclient;

public class CIUtils {
	/** PROJECT in a URL like http://host/ciserver/ciprojects/PROJECT/resource, else "". */
	public static String ciGetProjectName(String url) {
		String marker = "/ciprojects/";
		int start = url.indexOf(marker);
		if (start < 0)
			return "";
		String rest = url.substring(start + marker.length());
		return rest.indexOf('/') < 0 ? "" : rest.substring(0, rest.indexOf('/'));
	}
}
