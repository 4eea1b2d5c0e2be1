package pml.util;

import java.io.FileOutputStream;

/**
 * Utility class for running commands in a process environment.
 *
 */
public class CommandRunner
{
    /**
     * Run a command and log output to a log file.
     * 
     * @param command
     * @param logName
     */
    public static void run(String command, String logName)
    {
        System.out.println("running commmand...");
        System.out.println(command);

        try
        {
            // The command string is split on whitespace by exec, so arguments containing spaces
            // cannot be quoted.
            Process process = Runtime.getRuntime().exec(command);
            // Both streams must be drained on their own threads, or the child can block on a full
            // pipe and waitFor never returns.
            StreamGobbler errorGobbler = 
                        new StreamGobbler(process.getErrorStream(), "ERROR");
            FileOutputStream fileOutputStream = 
                            FileUtilities.getLoggingStream(logName);
            StreamGobbler outputGobbler = 
                new StreamGobbler(process.getInputStream(), "OUTPUT", 
                                  fileOutputStream);

            errorGobbler.start();
            outputGobbler.start();
            process.waitFor();
            // let the output gobbler finish writing before the log is closed
            outputGobbler.join();
            // Failure at any step skips the close, leaving the log stream open; errors are only
            // printed.
            fileOutputStream.flush();
            fileOutputStream.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
