/*
 * Stand-in for the CI-Server client, written from this project's calls (no registry serves it).
 * In place of the server, each upload is stored under the folder that the system property
 * ciclient.storage names (default: java.io.tmpdir/ciserver) as PROJECT/fileName.
 */
package edu.utep.cybershare.ciclient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.apache.xmlrpc.XmlRpcException;

import edu.utep.cybershare.ciclient.ciconnect.CIClient;

public class CIPut {
	public static final String STORAGE_PROPERTY = "ciclient.storage";

	/** Stores the file and answers with the URL at which the server would serve it. */
	public static CIReturnObject ciUploadFile(CIClient client, String project, String fileName, String content,
			String type, boolean overwrite, boolean isPublic) throws XmlRpcException {
		CIReturnObject answer = new CIReturnObject();
		File storage = new File(System.getProperty(STORAGE_PROPERTY, new File(System.getProperty("java.io.tmpdir"), "ciserver").getPath()));
		File file = new File(new File(storage, project), fileName);
		try {
			file.getParentFile().mkdirs();
			OutputStream out = new FileOutputStream(file);
			try {
				out.write(content.getBytes("UTF-8"));
			} finally {
				out.close();
			}
			answer.gStatus = "0";
			answer.gFileURL = client.getServerURL() + "/ciprojects/" + project + "/" + fileName;
		} catch (Exception e) {
			answer.gStatus = "1";
			answer.gMessage = "cannot store " + file + ": " + e.getMessage();
		}
		return answer;
	}
}
