package pml.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * File utilities for the PML library.
 * 
 */
public class FileUtilities
{
    /**
     * A single Random serves every call, so names made in quick succession come from one sequence.
     */
    private static final Random random = new Random();

    /**
     * Returns a string of random digits to make file and nodeset names unique.
     * 
     * @return String
     */
    public static String getRandomFileName()
    {
        StringBuilder digits = new StringBuilder();
        // Seventeen digits, each 0 to 9. Names are only likely to be unique, not certain.
        for (int i = 0; i < 17; i++)
        {
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    /**
     * Checks whether a file or directory exists.
     * 
     * @param path
     * @return boolean
     */
    public static boolean fileExists(String path)
    {
        return new File(path).exists();
    }

    /**
     * Opens the log with the given name for appending.
     * 
     * @param logName
     * @return FileOutputStream
     * @throws IOException
     */
    public static FileOutputStream getLoggingStream(String logName) throws IOException
    {
        // Opening with append set keeps earlier log lines. The file is created if it is missing.
        return new FileOutputStream(logName, true);
    }
}
