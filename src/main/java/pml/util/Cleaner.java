package pml.util;

/**
 * Class for cleaning whitespace, colons, periods, digits and "null".
 * Useful for some string manipulations.
 *
 */
public class Cleaner
{
    /**
     * This method will clean a String of whitespace, colons, periods, digits
     * and "null".
     * 
     * @param in
     * @return
     */
    public static String clean(String in)
    {
        // Whitespace is removed first, so the later literal space replacement never matches
        // anything. Removing digits can create a new "null" only if digits separated its letters.
        return in.replaceAll("\\s", "").replaceAll(":","").replaceAll("\\d","")
                 .replaceAll(" ", "").replaceAll("null", "")
                 .replaceAll("\\.", "");
    }
}
