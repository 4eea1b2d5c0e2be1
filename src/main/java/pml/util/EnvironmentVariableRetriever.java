package pml.util;

/**
 * Class that will retrieve environment variables for the PML library/system.
 * 
 */
public class EnvironmentVariableRetriever
{
    // Public Members
    public final static String PML_BASEURL = "PML_BASEURL";

    public final static String PML_BASEPATH = "PML_BASEPATH";

    // Public Methods
    /**
     * Will retreive the PML_BASEURL environment variable from the OS.
     */
    public static String getPML_BASEURL()
    {
        return System.getenv(PML_BASEURL);
    }

    /**
     * Will retreive the PML_BASEPATH environment variable from the OS.
     */
    public static String getPML_BASEPATH()
    {
        return System.getenv(PML_BASEPATH);
    }

    /**
     * Checks whether or not there is any environment variables set up and
     * if they point to a directory or file that exists or is a well formed URL.
     * The base path is only checked when the base URL is valid.
     * 
     * @return boolean
     */
    public static boolean checkEnvironmentVariables()
    {
        // The result stays true only when both variables are set, the URL is well formed, and the
        // path exists.
        boolean result = true;
        
        // test PML_BASEURL
        String baseurl = getPML_BASEURL();
        
        // test PML_BASEPATH
        String basepath = EnvironmentVariableRetriever.getPML_BASEPATH();
        
        // Only the first failure is reported: the path is checked only once the URL passes, so one
        // call never reports both problems.
        if (baseurl == null || 
            GetURLContents.isWellFormedURL(baseurl) == false)
        {
            result = false;
            System.out.println("bad pmlURL");
        }
        else if (basepath == null || FileUtilities.fileExists(basepath) == false)
        {
            System.out.println("bad pmlpath");
            result = false;            
        }
        
        return result;
    }
}
