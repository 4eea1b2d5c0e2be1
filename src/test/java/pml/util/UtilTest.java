/*
 * Checks helpers in pml.util: Encoding round trips for text and bytes, Cleaner.clean,
 * CommandRunner writing a command's output to a log, and the environment variable checks. The last
 * test starts the writer service in a child JVM with one bad setting at a time. It reads the first
 * line the service prints and the message it prints when it stops.
 */
package pml.util;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

import junit.framework.TestCase;
import pml.Justifications;

public class UtilTest extends TestCase {
	public void testEncodingRoundTrips() {
		// Non-ASCII letters and symbols check that the characters themselves survive the round
		// trip.
		String text = "Grüße, ∀x (likes x Mary)";
		assertEquals(text, Encoding.getDecodedString(Encoding.getEncodedString(text)));
		// The bytes include 0 and values above 127, which Java stores as negative bytes.
		byte[] bytes = { 0, (byte) 200, 7, (byte) 255, 42 };
		assertTrue(Arrays.equals(bytes, Encoding.getDecodedBinary(Encoding.getEncodedBinary(bytes))));
		// Pins the exact encoded form of a short word, so any change to the encoding fails here.
		assertEquals("aGVsbG8=", Encoding.getEncodedString("hello"));
	}

	public void testCleanerRemovesWhitespaceColonsPeriodsDigitsAndNull() {
		// Worked through: " answer: 12 null x.owl\t" loses the spaces, tab, colon, digits, period
		// and the word null, leaving "answerxowl".
		assertEquals("answerxowl", Cleaner.clean(" answer: 12 null x.owl\t"));
	}

	public void testCommandRunnerWritesTheOutputToTheLog() throws Exception {
		// The 17 random digits keep this log apart from logs of earlier runs.
		File log = new File(Justifications.folder(), "command-" + FileUtilities.getRandomFileName() + ".log");
		CommandRunner.run("echo gridding finished", log.getPath());
		// trim drops the line end that echo adds.
		assertEquals("gridding finished", new String(Files.readAllBytes(log.toPath())).trim());
	}

	public void testEnvironmentVariables() throws Exception {
		// Each child run below reuses one of this JVM's settings as the good half, so they must
		// pass the check here.
		assertTrue(EnvironmentVariableRetriever.checkEnvironmentVariables());
		assertEquals("bad pmlURL", checkIn("not a url", System.getenv("PML_BASEPATH")));
		assertEquals("bad pmlpath", checkIn(System.getenv("PML_BASEURL"), "/no/such/folder/"));
	}

	/** What the writer service prints when it checks these settings and stops. */
	private String checkIn(String baseURL, String basePath) throws Exception {
		// The child gets a security manager, the pml.policy file and this JVM's class path, so it
		// can load the writer service.
		ProcessBuilder builder = new ProcessBuilder("java", "-Djava.security.manager=allow",
				"-Djava.security.policy=pml.policy", "-cp", System.getProperty("java.class.path"),
				"pml.dumping.writer.PMLWriterImpl");
		builder.environment().put("PML_BASEURL", baseURL);
		builder.environment().put("PML_BASEPATH", basePath);
		// Errors go to this process's stderr, and standard output is read to its end before
		// waiting.
		Process process = builder.redirectError(ProcessBuilder.Redirect.INHERIT).start();
		InputStream output = process.getInputStream();
		String printed = new String(output.readAllBytes());
		// The service exits with 0 even when a setting is bad.
		assertEquals(0, process.waitFor());
		assertTrue(printed, printed.endsWith("Need to check env variables...\n"));
		// The first printed line names the setting that failed.
		return printed.split("\n")[0];
	}
}
