/*
 * Holds the registry URIs used to describe provenance: inference engines, data formats, rules, a
 * portal user and a logic language. Each value is a registry base, a category folder (PER, ORG,
 * IE, FMT or RUL), an .owl file name and a "#" fragment naming the entry, joined with plain string
 * concatenation. There are two registries, gravity and solar, and each has its own set of category
 * bases. The class has no state or methods. Every field is a static final String built only from
 * literals, so it is a compile-time constant that Java copies into the classes that use it, and
 * those classes must be recompiled when a value changes.
 */
package pml.dumping.writer;

public class URIs {
	/**
	 * Every gravity category base below is built on this string, so changing it moves all gravity
	 * IE, FMT, RUL and PER URIs at once.
	 */
	private static final String BASEURL_REGISTRY_GRAVITY = "http://pml-registry.example/earthscience/gravity/registry/";
	private static final String BASEURL_REGISTRY_SOLAR = "http://cedarweb.hao.ucar.edu/spcdis/registry/";
	
	/**
	 * These two join "FMT/" to the registry base themselves instead of using BASEURL_FMT_GRAVITY,
	 * but they give the same prefix as that constant.
	 */
	public static final String FORMAT_XML = BASEURL_REGISTRY_GRAVITY + "FMT/xml.owl#xml";
	public static final String FORMAT_DERBYDB = BASEURL_REGISTRY_GRAVITY + "FMT/derbyDB.owl#derbyDB";
	
	//PERSONS
	public static final String BASEURL_PER_GRAVITY = BASEURL_REGISTRY_GRAVITY + "PER/";
	/**
	 * The person and organisation bases are public so callers can append their own entry names;
	 * the IE, FMT and RUL bases are private and are only used inside this class.
	 */
	public static final String BASEURL_ORG_GRAVITY = BASEURL_REGISTRY_GRAVITY + "ORG/";

	private static final String BASEURL_IE_GRAVITY = BASEURL_REGISTRY_GRAVITY + "IE/";
	private static final String BASEURL_FMT_GRAVITY = BASEURL_REGISTRY_GRAVITY + "FMT/";
	private static final String BASEURL_RULE_GRAVITY = BASEURL_REGISTRY_GRAVITY + "RUL/";
	
	public static final String BASEURL_PER_SOLAR = BASEURL_REGISTRY_SOLAR + "PER/";
	public static final String BASEURL_ORG_SOLAR = BASEURL_REGISTRY_SOLAR + "ORG/";

	private static final String BASEURL_IE_SOLAR = BASEURL_REGISTRY_SOLAR + "IE/";
	private static final String BASEURL_FMT_SOLAR = BASEURL_REGISTRY_SOLAR + "FMT/";
	private static final String BASEURL_RULE_SOLAR = BASEURL_REGISTRY_SOLAR + "RUL/";

	/**
	 * Engine URIs repeat the file name as the fragment, for example the gridder entry ends in
	 * "gridder.owl#gridder".
	 */
	public static final String IE_GEONPORTAL = BASEURL_IE_GRAVITY + "geonportal.owl#geonportal";
	public static final String IE_GRIDDER = BASEURL_IE_GRAVITY + "gridder.owl#gridder";
	public static final String IE_GRIDDER_NEARNEIGHBOR = BASEURL_IE_GRAVITY + "gridderNearneighbor.owl#gridderNearneighbor";
	public static final String IE_CONTOUR = BASEURL_IE_GRAVITY + "contour.owl#contour";

	public static final String IE_MERGE = BASEURL_IE_GRAVITY + "merge.owl#merge";
	public static final String IE_UTEPGIS_GRAVITYDATABASE = BASEURL_IE_GRAVITY + "UTEPGISGravityDatabase.owl#UTEPGISGravityDatabase";
	public static final String IE_GRAVITYDATA_ACCESS = BASEURL_IE_GRAVITY + "gdrp.owl#gdrp";
	public static final String IE_PC3PSLOADEXECUTABLE = BASEURL_IE_GRAVITY + "PC3-PSLoadExecutable.owl#PC3-PSLoadExecutable";
	
	public static final String IE_SOLAR_EQL = BASEURL_IE_SOLAR + "EnhancedQuickLook.owl#EnhancedQuickLook";
	public static final String IE_SOLAR_QL = BASEURL_IE_SOLAR + "QuickLook.owl#QuickLook";
	public static final String IE_SOLAR_LOGPARSER= BASEURL_IE_SOLAR + "LogParser.owl#LogParser";
	public static final String IE_SOLAR_LOGTERMINAL = BASEURL_IE_SOLAR + "LogTerminal.owl#LogTerminal";
	public static final String IE_SOLAR_IMAGE_CAPTURE = BASEURL_IE_SOLAR + "RawImageCapture.owl#RawImageCapture";
	/**
	 * This constant is a full literal on a different registry path rather than a concatenation on
	 * BASEURL_IE_SOLAR, so changing the solar base does not affect it.
	 */
	public static final String IE_SOLAR_TIMESTAMP_EXTRACT = "http://pml-registry.example/astronomy/solar/registry/IE/timestampExtractor.owl#timestampExtractor";

	public static final String FORMAT_PDF = BASEURL_FMT_GRAVITY + "pdf.owl#pdf";
	public static final String FORMAT_PS = BASEURL_FMT_GRAVITY + "ps3.owl#ps3";
	
	public static final String FORMAT_ASCII = BASEURL_FMT_GRAVITY + "ascii.owl#ascii";
	public static final String FORMAT_BINARY = BASEURL_FMT_GRAVITY + "bin.owl#bin";
	public static final String FORMAT_TAB_DELIMITED_DS = BASEURL_FMT_GRAVITY + "tab-delimited-dataset.owl#tab-delimited-dataset";
	public static final String FORMAT_ESRIGRID = BASEURL_FMT_GRAVITY + "esriGrid.owl#esriGrid";
	public static final String FORMAT_GRID_PARAMS = BASEURL_FMT_GRAVITY + "griddingParameters.owl#griddingParameters";
	public static final String FORMAT_REGION = BASEURL_FMT_GRAVITY + "spatialRegion.owl#spatialRegion";
	
	/**
	 * Solar format URIs follow the same file-plus-fragment pattern on the solar FMT base.
	 */
	public static final String FORMAT_SOLAR_CHIPBIN = BASEURL_FMT_SOLAR + "CHIP_Binary.owl#CHIP_Binary";
	public static final String FORMAT_SOLAR_EQL = BASEURL_FMT_SOLAR + "EQL.owl#EQL";
	public static final String FORMAT_SOLAR_GIF = BASEURL_FMT_SOLAR + "GIF.owl#GIF";
	public static final String FORMAT_SOLAR_FITS = BASEURL_FMT_SOLAR + "FITS.owl#FITS";
	public static final String FORMAT_SOLAR_DATE = BASEURL_FMT_SOLAR + "XSD_DATETIME.owl#XSD_DATETIME";



	/**
	 * Rule URIs sit under the gravity RUL base; the fragment does not always match the constant
	 * name, for example RULE_DA points at the Told entry.
	 */
	public static final String RULE_DA = BASEURL_RULE_GRAVITY + "Told.owl#Told";
	public static final String RULE_GENERIC_SERVICE = BASEURL_RULE_GRAVITY + "genericService.owl#genericService";
	public static final String RULE_SET_CSVROOTPATH = BASEURL_RULE_GRAVITY + "setCSVRootPath.owl#setCSVRootPath";
	public static final String RULE_SET_JOBID = BASEURL_RULE_GRAVITY + "setJobID.owl#setJobID";
	public static final String RULE_CHECK_MANIFESTFILE = BASEURL_RULE_GRAVITY + "checkManifestFile.owl#checkManifestFile";
	public static final String RULE_CREATE_EMPTYDB = BASEURL_RULE_GRAVITY + "createEmptyLoadDB.owl#createEmptyLoadDB";
	public static final String RULE_POPULATE_DB = BASEURL_RULE_GRAVITY + "populateDB.owl#populateDB";
	public static final String RULE_COMPACT_DB = BASEURL_RULE_GRAVITY + "compactDB.owl#compactDB";
	public static final String RULE_READCSVFILECOLUMNNAMES = BASEURL_RULE_GRAVITY + "readCSVFileColumnNames.owl#readCSVFileColumnNames";
	public static final String RULE_ISMATCHTABLEROWCOUNT = BASEURL_RULE_GRAVITY + "isMatchTableRowCount.owl#isMatchTableRowCount";
	public static final String RULE_ISMATCHTABLECOLUMNRANGES = BASEURL_RULE_GRAVITY + "isMatchTableColumnRanges.owl#isMatchTableColumnRanges";

	public static final String PER_PORTALUSER = BASEURL_PER_GRAVITY + "portalUser.owl#portalUser";
	
	/**
	 * This language URI is a full literal on its own host, separate from both registries.
	 */
	public static final String LANGUAGE_KIF = "http://inference-web.org/registry/LG/KIF.owl#KIF";
}
