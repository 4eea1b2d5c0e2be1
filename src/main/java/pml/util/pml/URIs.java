/*
 * Defines string identifiers for registry entries (formats, information extractors, rules, a
 * person and a language). Each is formed by appending a section folder and a
 * "document.owl#fragment" suffix to one of two registry base strings, or is written out in full.
 * Every member is static and final, so values are read directly from the class without creating an
 * instance. Because each string is built only from literals and other constant fields, Java treats
 * it as a compile-time constant and copies its value into every class that refers to it. Changing
 * a value therefore means recompiling those classes too. KNOWN_FORMATS gathers a subset of the
 * format constants into an array that is built when the class initializes.
 */
package pml.util.pml;

/**
 * Holds only static members. Each base is declared above the constants that concatenate onto it,
 * because Java rejects a static initializer that reads a field declared later by its simple name.
 */
public class URIs {

    // 
    // base-urls
    //
    private static final String 
    BASEURL_REGISTRY_GRAVITY = "http://iw.cs.utep.edu/earthscience/gravity/registry/"; 
    
    /**
     * Second registry root that the solar constants concatenate onto. A few solar entries spell
     * out their whole string instead of using it, so editing this base does not change those
     * entries.
     */
    private static final String 
    BASEURL_REGISTRY_SOLAR = "http://cedarweb.hao.ucar.edu/spcdis/registry/";
    
    
    // registry sections
    public static final String
    FORMAT_XML                 = BASEURL_REGISTRY_GRAVITY+"FMT/xml.owl#xml",
    FORMAT_DERBYDB             = BASEURL_REGISTRY_GRAVITY+"FMT/derbyDB.owl#derbyDB",
    BASEURL_PER_GRAVITY        = BASEURL_REGISTRY_GRAVITY+"PER/",
    BASEURL_ORG_GRAVITY        = BASEURL_REGISTRY_GRAVITY+"ORG/";
    /**
     * Private gravity section roots, each made of the base, a folder name and a trailing slash.
     * Appending a document suffix such as "pdf.owl#pdf" to the format root yields the same string
     * as FORMAT_PDF, since both build the base plus "FMT/pdf.owl#pdf".
     */
    private static final String
    BASEURL_IE_GRAVITY         = BASEURL_REGISTRY_GRAVITY+"IE/",
    BASEURL_FMT_GRAVITY        = BASEURL_REGISTRY_GRAVITY+"FMT/",
    BASEURL_RULE_GRAVITY       = BASEURL_REGISTRY_GRAVITY+"RUL/";
    /**
     * Public solar person and organisation roots, shaped like the gravity pair above. Each ends in
     * a slash, so any name appended to it needs no separator of its own.
     */
    public static final String
    BASEURL_PER_SOLAR        = BASEURL_REGISTRY_SOLAR+"PER/",
    BASEURL_ORG_SOLAR        = BASEURL_REGISTRY_SOLAR+"ORG/";
    /**
     * Private solar section roots with the same base-folder-slash shape as the gravity ones. The
     * solar constants below repeat the folder text directly rather than building on these roots,
     * so renaming a folder here does not change them.
     */
    private static final String
    BASEURL_IE_SOLAR         = BASEURL_REGISTRY_SOLAR+"IE/",
    BASEURL_FMT_SOLAR        = BASEURL_REGISTRY_SOLAR+"FMT/",
    BASEURL_RULE_SOLAR       = BASEURL_REGISTRY_SOLAR+"RUL/";

  
    // Information Extractors
    public static final String
    IE_GEONPORTAL              = BASEURL_REGISTRY_GRAVITY+"IE/geonportal.owl#geonportal",
    IE_GRIDDER                 = BASEURL_REGISTRY_GRAVITY+"IE/gridder.owl#gridder",
    IE_GRIDDER_NEARNEIGHBOR    = BASEURL_REGISTRY_GRAVITY+"IE/gridderNearneighbor.owl#gridderNearneighbor",
    IE_CONTOUR                 = BASEURL_REGISTRY_GRAVITY+"IE/contour.owl#contour",
    IE_MERGE                   = BASEURL_REGISTRY_GRAVITY+"IE/merge.owl#merge",
    IE_UTEPGIS_GRAVITYDATABASE = BASEURL_REGISTRY_GRAVITY+"IE/UTEPGISGravityDatabase.owl#UTEPGISGravityDatabase",
    IE_GRAVITYDATA_ACCESS      = BASEURL_REGISTRY_GRAVITY+"IE/gdrp.owl#gdrp",
    IE_PC3PSLOADEXECUTABLE     = BASEURL_REGISTRY_GRAVITY+"IE/PC3-PSLoadExecutable.owl#PC3-PSLoadExecutable",
    IE_SOLAR_EQL = BASEURL_REGISTRY_SOLAR+"IE/EnhancedQuickLook.owl#EnhancedQuickLook",  
    IE_SOLAR_QL = BASEURL_REGISTRY_SOLAR+"IE/QuickLook.owl#QuickLook", 
    IE_SOLAR_LOGPARSER = BASEURL_REGISTRY_SOLAR+"IE/LogParser.owl#LogParser", 
    IE_SOLAR_LOGTERMINAL = BASEURL_REGISTRY_SOLAR+"IE/LogTerminal.owl#LogTerminal", 
    IE_SOLAR_IMAGE_CAPTURE = BASEURL_REGISTRY_SOLAR+"IE/RawImageCapture.owl#RawImageCapture", 
    IE_SOLAR_TIMESTAMP_EXTRACT = "http://iw.cs.utep.edu/astronomy/solar/registry/IE/timestampExtractor.owl#timestampExtractor" ;
    
    
    // formats
    public static final String 
    FORMAT_PDF                 = BASEURL_REGISTRY_GRAVITY+"FMT/pdf.owl#pdf",
    FORMAT_PS                  = BASEURL_REGISTRY_GRAVITY+"FMT/ps3.owl#ps3",
    FORMAT_ASCII               = BASEURL_REGISTRY_GRAVITY+"FMT/ascii.owl#ascii",
    FORMAT_BINARY              = BASEURL_REGISTRY_GRAVITY+"FMT/bin.owl#bin",
    FORMAT_TAB_DELIMITED_DS    = BASEURL_REGISTRY_GRAVITY+"FMT/tab-delimited-dataset.owl#tab-delimited-dataset",
    FORMAT_ESRIGRID            = BASEURL_REGISTRY_GRAVITY+"FMT/esriGrid.owl#esriGrid",
    FORMAT_GRID_PARAMS         = BASEURL_REGISTRY_GRAVITY+"FMT/griddingParameters.owl#griddingParameters",    
    FORMAT_REGION              = BASEURL_REGISTRY_GRAVITY+"FMT/spatialRegion.owl#spatialRegion",
    FORMAT_SOLAR_CHIPBIN      = BASEURL_REGISTRY_SOLAR+"FMT/CHIP_Binary.owl#CHIP_Binary",
    FORMAT_SOLAR_EQL          = BASEURL_REGISTRY_SOLAR+"FMT/EQL.owl#EQL",    
    FORMAT_SOLAR_GIF          = "http://iw.vsto.org/registry/FMT/GIF.owl#GIF",    
    FORMAT_SOLAR_FITS         = "http://cedarweb.hao.ucar.edu/spcdis/registry/FMT/FITS.owl#FITS",
    FORMAT_SOLAR_DATE          = "http://cedarweb.hao.ucar.edu/spcdis/registry/FMT/XSD_DATETIME.owl#XSD_DATETIME";
    
    
    // services (rules)
    public static final String 
    RULE_DA = BASEURL_REGISTRY_GRAVITY+"RUL/Told.owl#Told",
    RULE_GENERIC_SERVICE = BASEURL_REGISTRY_GRAVITY+"RUL/genericService.owl#genericService",
    RULE_SET_CSVROOTPATH = BASEURL_REGISTRY_GRAVITY+"RUL/setCSVRootPath.owl#setCSVRootPath",
    RULE_SET_JOBID = BASEURL_REGISTRY_GRAVITY+"RUL/setJobID.owl#setJobID",
    RULE_CHECK_MANIFESTFILE = BASEURL_REGISTRY_GRAVITY+"RUL/checkManifestFile.owl#checkManifestFile",
    RULE_CREATE_EMPTYDB = BASEURL_REGISTRY_GRAVITY+"RUL/createEmptyLoadDB.owl#createEmptyLoadDB",
    RULE_POPULATE_DB = BASEURL_REGISTRY_GRAVITY+"RUL/populateDB.owl#populateDB",
    RULE_COMPACT_DB = BASEURL_REGISTRY_GRAVITY+"RUL/compactDB.owl#compactDB",
    RULE_READCSVFILECOLUMNNAMES = BASEURL_REGISTRY_GRAVITY+"RUL/readCSVFileColumnNames.owl#readCSVFileColumnNames",
    RULE_ISMATCHTABLEROWCOUNT = BASEURL_REGISTRY_GRAVITY+"RUL/isMatchTableRowCount.owl#isMatchTableRowCount",
    RULE_ISMATCHTABLECOLUMNRANGES = BASEURL_REGISTRY_GRAVITY+"RUL/isMatchTableColumnRanges.owl#isMatchTableColumnRanges";   
    
    // persons
    public static final String
    PER_PORTALUSER = BASEURL_REGISTRY_GRAVITY+"PER/portalUser.owl#portalUser";

    // languages
    public static final String 
    LANGUAGE_KIF = "http://inference-web.org/registry/LG/KIF.owl#KIF";
    
    // list of formats known to this repository
    public static final String KNOWN_FORMATS[] = new String[] {
        FORMAT_ASCII, FORMAT_BINARY, FORMAT_ESRIGRID, FORMAT_GRID_PARAMS, 
        FORMAT_PDF, FORMAT_PS, FORMAT_REGION,
        FORMAT_SOLAR_CHIPBIN, FORMAT_SOLAR_DATE, FORMAT_SOLAR_EQL,
        FORMAT_SOLAR_FITS, FORMAT_SOLAR_GIF, FORMAT_TAB_DELIMITED_DS,
        FORMAT_DERBYDB };
}
