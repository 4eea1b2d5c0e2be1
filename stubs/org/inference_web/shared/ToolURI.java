/*
 * Stand-in for the IW browser toolkit, written from this project's calls (no registry serves it).
 */
package org.inference_web.shared;

public class ToolURI {
	public static boolean equalURI(String a, String b) {
		return a != null && b != null && a.trim().equals(b.trim());
	}
}
