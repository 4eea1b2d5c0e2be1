/*
 * Stand-in for the PML API, written from this project's calls (no registry serves it).
 */
package org.inference_web.pml.v2.pmlp;

import org.inference_web.pml.v2.vocabulary.PMLP;

public class IWInformation extends IWIdentifiedThing {
	private static final String P = PMLP.NS;

	public IWInformation() {
		setClassURI(P + "Information");
	}

	public String getHasRawString() {
		return getString(P + "hasRawString");
	}

	public void setHasRawString(String rawString) {
		setValue(P + "hasRawString", rawString);
	}

	public String getHasPrettyString() {
		return getString(P + "hasPrettyString");
	}

	public String getHasURL() {
		return getString(P + "hasURL");
	}

	public void setHasURL(String url) {
		setValue(P + "hasURL", url);
	}

	public IWIdentifiedThing getHasFormat() {
		return as(getValue(P + "hasFormat"), IWIdentifiedThing.class);
	}

	public void setHasFormat(String formatURI) {
		setValue(P + "hasFormat", ref(formatURI));
	}

	public IWIdentifiedThing getHasLanguage() {
		return as(getValue(P + "hasLanguage"), IWIdentifiedThing.class);
	}

	public void setHasLanguage(String languageURI) {
		setValue(P + "hasLanguage", ref(languageURI));
	}

	public String getHasCreationDateTime() {
		return getString(P + "hasCreationDateTime");
	}

	public void setHasCreationDateTime(String dateTime) {
		setValue(P + "hasCreationDateTime", dateTime);
	}
}
