/*
 * Maps three publication-category URIs to small integer codes and back. getURI returns an empty
 * string for any code other than 0, 1 or 2. getCode returns UNKNOWN (-1) for any other URI, and it
 * needs a non-null argument because it calls equals on it. Round trip: getCode(getURI(1)) gives 1.
 */
package pml;

public class SPOntology{
	public static final String SCIENTIFIC_PUBLICATION_URI = "http://rio.cs.utep.edu/ciserver/ciprojects/UL-Scientific-Publication/UL-Scientific-Publication#d4";
	public static final String SCIENTIFIC_PRODUCT_URI = "http://rio.cs.utep.edu/ciserver/ciprojects/UL-Scientific-Publication/UL-Scientific-Publication#d1";
	
	public static final String RAW_DATA_URI = "http://rio.cs.utep.edu/ciserver/ciprojects/UL-Scientific-Publication/UL-Scientific-Publication#d5";
	
	public static final int SCIENTIFIC_PUBLICATION = 0;
	public static final int SCIENTIFIC_PRODUCT = 1;
	public static final int RAW_DATA = 2;
	public static final int UNKNOWN = -1;
	
	public static String getURI(int code){
		switch(code){
			case SCIENTIFIC_PUBLICATION: return SCIENTIFIC_PUBLICATION_URI;
			case SCIENTIFIC_PRODUCT: return SCIENTIFIC_PRODUCT_URI;
			case RAW_DATA: return RAW_DATA_URI;
			default: return "";
		}
	}
	
	public static int getCode(String URI){
		if(URI.equals(SCIENTIFIC_PUBLICATION_URI)) return SCIENTIFIC_PUBLICATION;
		else if(URI.equals(SCIENTIFIC_PRODUCT_URI)) return SCIENTIFIC_PRODUCT;
		else if(URI.equals(RAW_DATA_URI)) return RAW_DATA;
		else return UNKNOWN;
	}
}
