/*
 * Holds the registry URIs that describe provenance metadata: data formats, inference engines,
 * inference rules, a person role and a language. Most are built by joining one of two registry
 * base URLs, a category folder and an ontology file with its fragment. PMLUtilities compares a
 * conclusion's format URI against these format constants, ignoring case, to choose how to decode
 * it. It also writes RULE_DA as the rule of a direct assertion. getInformationTypes reads the
 * ontology that defines a class and returns that class's ordered superclass URIs.
 */
package pml.util.pml;

import com.hp.hpl.jena.ontology.OntClass;

import java.util.ListIterator;
import java.util.Vector;

import org.inference_web.pml.context.accessor.OntologyManager;

public class PMLURIs {

	/**
	 * Every constant built from this base starts with the same prefix, so changing it moves every
	 * gravity URI at once; literals such as IE_SOLAR_TIMESTAMP_EXTRACT do not follow it.
	 */
	private static final String BASEURL_REGISTRY_GRAVITY = "http://iw.cs.utep.edu/earthscience/gravity/registry/";
	private static final String BASEURL_REGISTRY_SOLAR = "http://cedarweb.hao.ucar.edu/spcdis/registry/";
	
	//Format
	public static final String FORMAT_XML = BASEURL_REGISTRY_GRAVITY + "FMT/xml.owl#xml";
	public static final String FORMAT_DERBYDB = BASEURL_REGISTRY_GRAVITY + "FMT/derbyDB.owl#derbyDB";
	
	//information provider
	public static final String BASEURL_PER_GRAVITY = BASEURL_REGISTRY_GRAVITY + "PER/";
	public static final String BASEURL_ORG_GRAVITY = BASEURL_REGISTRY_GRAVITY + "ORG/";
	/**
	 * Category bases stay private when callers need only the finished URIs; the PER and ORG bases
	 * are public so callers can build their own person and organization URIs.
	 */
	private static final String BASEURL_IE_GRAVITY = BASEURL_REGISTRY_GRAVITY + "IE/";
	private static final String BASEURL_FMT_GRAVITY = BASEURL_REGISTRY_GRAVITY + "FMT/";
	private static final String BASEURL_RULE_GRAVITY = BASEURL_REGISTRY_GRAVITY + "RUL/";
	
	public static final String BASEURL_PER_SOLAR = BASEURL_REGISTRY_SOLAR + "PER/";
	public static final String BASEURL_ORG_SOLAR = BASEURL_REGISTRY_SOLAR + "ORG/";
	private static final String BASEURL_IE_SOLAR = BASEURL_REGISTRY_SOLAR + "IE/";
	private static final String BASEURL_FMT_SOLAR = BASEURL_REGISTRY_SOLAR + "FMT/";
	private static final String BASEURL_RULE_SOLAR = BASEURL_REGISTRY_SOLAR + "RUL/";

	
	//Inference engine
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
	public static final String IE_SOLAR_LOGPARSER = BASEURL_IE_SOLAR + "LogParser.owl#LogParser";
	public static final String IE_SOLAR_LOGTERMINAL = BASEURL_IE_SOLAR + "LogTerminal.owl#LogTerminal";
	public static final String IE_SOLAR_IMAGE_CAPTURE = BASEURL_IE_SOLAR + "RawImageCapture.owl#RawImageCapture";
	/**
	 * Uses a full literal rather than BASEURL_IE_SOLAR, so it does not change when the solar base
	 * changes.
	 */
	public static final String IE_SOLAR_TIMESTAMP_EXTRACT = "http://iw.cs.utep.edu/astronomy/solar/registry/IE/timestampExtractor.owl#timestampExtractor";
	
	//Format
	public static final String FORMAT_PDF = BASEURL_FMT_GRAVITY + "pdf.owl#pdf";
	public static final String FORMAT_PS = BASEURL_FMT_GRAVITY + "ps3.owl#ps3";
	public static final String FORMAT_ASCII = BASEURL_FMT_GRAVITY + "ascii.owl#ascii";
	public static final String FORMAT_BINARY = BASEURL_FMT_GRAVITY + "bin.owl#bin";
	public static final String FORMAT_TAB_DELIMITED_DS = BASEURL_FMT_GRAVITY + "tab-delimited-dataset.owl#tab-delimited-dataset";
	public static final String FORMAT_ESRIGRID = BASEURL_FMT_GRAVITY + "esriGrid.owl#esriGrid";
	public static final String FORMAT_GRID_PARAMS = BASEURL_FMT_GRAVITY + "griddingParameters.owl#griddingParameters";
	public static final String FORMAT_REGION = BASEURL_FMT_GRAVITY + "spatialRegion.owl#spatialRegion";
	
	public static final String FORMAT_SOLAR_CHIPBIN = BASEURL_FMT_SOLAR + "CHIP_Binary.owl#CHIP_Binary";
	public static final String FORMAT_SOLAR_EQL = BASEURL_FMT_SOLAR + "EQL.owl#EQL";
	/**
	 * Written as a full literal on another host rather than built from BASEURL_FMT_SOLAR, so a
	 * format check by string equality must use this exact text.
	 */
	public static final String FORMAT_SOLAR_GIF = "http://iw.vsto.org/registry/FMT/GIF.owl#GIF";
	public static final String FORMAT_SOLAR_FITS = BASEURL_FMT_SOLAR + "FITS.owl#FITS";
	public static final String FORMAT_SOLAR_DATE = BASEURL_FMT_SOLAR + "XSD_DATETIME.owl#XSD_DATETIME";
	
	//Rules
	public static final String RULE_DA =  BASEURL_RULE_GRAVITY + "Told.owl#Told";
	/**
	 * Each rule URI is base, folder, file and fragment; for example, BASEURL_RULE_GRAVITY ends in
	 * "RUL/", and adding "genericService.owl#genericService" gives the complete rule URI.
	 */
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
	
	//Roles
	public static final String PER_PORTALUSER = BASEURL_PER_GRAVITY + "portalUser.owl#portalUser";
	
	//Language
	public static final String LANGUAGE_KIF = "http://inference-web.org/registry/LG/KIF.owl#KIF";
	
	/**
	 * Holds 14 format URIs and includes FORMAT_DERBYDB but not FORMAT_XML, so a check against this
	 * array rejects XML.
	 */
	public static final String[] KNOWN_FORMATS = {
		FORMAT_ASCII,
		FORMAT_BINARY,
		FORMAT_ESRIGRID,
		FORMAT_GRID_PARAMS,
		FORMAT_PDF,
		FORMAT_PS,
		FORMAT_REGION,
		FORMAT_SOLAR_CHIPBIN,
		FORMAT_SOLAR_DATE,
		FORMAT_SOLAR_EQL,
		FORMAT_SOLAR_FITS,
		FORMAT_SOLAR_GIF,
		FORMAT_TAB_DELIMITED_DS,
		FORMAT_DERBYDB
	};


	/**
	 * Return the URIs of the ordered super classes of a class in its ontology.
	 * @param classURI The class URI.
	 * @return The class hierarchy URIs
	 */
	public static String[] getInformationTypes(String classURI){
		
		// A raw Vector is used because the number of non-null URIs is not known until the
		// iteration ends.
		Vector uris = new Vector();

		// The ontology is looked up from the class URI itself, and the class is then found in it,
		// so the URI must name a class defined in a loadable ontology. The order of the result
		// follows the list that getOrderedSuperClasses returns.
		ListIterator listClasses = OntologyManager.getOrderedSuperClasses(OntologyManager.getOntology(classURI).getOntClass(classURI)).listIterator();
		while(listClasses.hasNext()) {
			String uri = ((OntClass)listClasses.next()).getURI();
			// Jena returns a null URI for anonymous classes such as restrictions, so these are
			// skipped instead of being added as null entries.
			if(uri != null) {
                    // Prints each kept URI to standard output as a side effect of every call.
                    System.out.println(uri);
                    uris.add(uri);
			}
		}
		// The array is sized from the kept URIs, so three superclasses with one anonymous class
		// among them give a length of two. If no class has a URI, the result is an empty array,
		// not null.
		String[] foundationInfoTypes = new String[uris.size()];
		for(int i=0; i < uris.size(); i++) {
			foundationInfoTypes[i] = (String) uris.get(i);
		}
		return foundationInfoTypes;
	}
}
