package pml.util;

import java.net.URL;

/**
 * URL utilities for the PML library.
 * 
 */
public class GetURLContents
{
    /**
     * Checks whether a string is a well formed URL.
     * 
     * @param url
     * @return boolean
     */
    public static boolean isWellFormedURL(String url)
    {
        // Only parsing is checked and nothing is fetched. Any exception, a null argument included,
        // gives false.
        try
        {
            new URL(url);
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }
}
