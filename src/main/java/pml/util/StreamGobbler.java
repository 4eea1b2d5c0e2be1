package pml.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;

/**
 * 
 * Reads an InputStream line by line and outputs each line to the console and,
 * when given, to an OutputStream through a PrintWriter.
 * 
 */
public class StreamGobbler extends Thread
{
    InputStream is;

    String type;

    OutputStream os;

    /**
     * Convenience constructor
     * 
     * @param is
     * @param type
     */
    public StreamGobbler(InputStream is, String type)
    {
        this(is, type, null);
    }

    /**
     * Constructor
     * 
     * @param is
     * @param type
     * @param redirect
     */
    public StreamGobbler(InputStream is, String type, OutputStream redirect)
    {
        this.is = is;
        this.type = type;
        this.os = redirect;
    }

    /**
     * Writes to a Stream from an InputStream.
     */
    public void run()
    {
        try
        {

            PrintWriter pw = null;

            // With no redirect, lines go only to the console.
            if (os != null)
            {
                pw = new PrintWriter(os, true);
            }

            // The platform default charset is used, so non-ASCII process output may decode
            // differently on different hosts.
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = null;

            // The loop ends at end of stream, which for a process pipe comes when the child exits
            // or closes its output.
            while ((line = br.readLine()) != null)
            {
                if (pw != null)
                {
                    pw.println(line);
                }

                System.out.println(type + ">" + line);
            }

            // The PrintWriter is flushed but not closed, so the caller keeps ownership of the
            // OutputStream and must close it.
            if (pw != null)
            {
                pw.flush();
            }
        }
        catch (IOException ioe)
        {
            ioe.printStackTrace();
        }
    }
}
