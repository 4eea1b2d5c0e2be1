/*
 * Turns a PML nodeset, fetched through PMLObjectManager or passed in, into a PMLNode. Its
 * conclusion's text, URL, format, language and information types go into a PMLConclusion, and each
 * inference step becomes a PMLInferenceStep with engine, rule, source and variable mapping. When
 * children are requested, the antecedents are built as further PMLNodeImpl objects, recursively,
 * and reused through a static cache keyed by nodeset URI. The index and currentIS fields act as a
 * cursor for stepping through the inference steps.
 */
package pml.impl.nonSerializable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import org.inference_web.pml.v2.pmlj.IWInferenceStep;
import org.inference_web.pml.v2.pmlj.IWMapping;
import org.inference_web.pml.v2.pmlj.IWNodeSet;
import org.inference_web.pml.v2.util.PMLObjectManager;

import pml.PMLNode;
import pml.impl.serializable.PMLConclusion;
import pml.impl.serializable.PMLInferenceStep;
import pml.loading.Loader;
import pml.util.pml.PMLURIs;

public class PMLNodeImpl implements PMLNode {

	/**
	 * Shared by all instances and kept until resetCachedNodesets; only getAntecedents fills it, so
	 * a shared antecedent reached from several parents is loaded once, while root nodes themselves
	 * are never cached.
	 */
	static HashMap<String, PMLNodeImpl> cachedNodesets = new HashMap<String, PMLNodeImpl>();

	private String uri;
	private String id;
	private String date;
	private PMLConclusion conclusion;
	private List<PMLInferenceStep> inferenceSteps;
	PMLInferenceStep currentIS;
	private String[] conclusionTypes;
	private String directTypeOf;

	/**
	 * Cursor into inferenceSteps; it starts at 0, the first step.
	 */
	private int index;

	IWNodeSet rootNS;

	public static void resetCachedNodesets() {
		cachedNodesets = new HashMap<String, PMLNodeImpl>();
	}

	/**
	 * Uses a nodeset that is already loaded instead of fetching it; loadChildren only controls
	 * whether antecedents are built.
	 */
	public PMLNodeImpl(IWNodeSet prefetchedRoot, String oldID,
			boolean loadChildren) {

		rootNS = prefetchedRoot;
		uri = rootNS.getIdentifier().getURIString();

		String conclusion = null;
		String conclusionURL = null;
		String languageURI = null;
		String formatURI = null;

		// Without a conclusion, every conclusion field stays null and conclusionTypes stays null,
		// but a PMLConclusion is still built from those nulls.
		if (rootNS.getHasConclusion() != null) {

			conclusionTypes = PMLURIs.getInformationTypes(rootNS
					.getHasConclusion().getClassURI());

			directTypeOf = rootNS.getHasConclusion().getClassURI();

			// The pretty string is preferred; the raw string is used only when the pretty one is
			// null.
			conclusion = rootNS.getHasConclusion().getHasPrettyString();
			if (conclusion == null)
				conclusion = rootNS.getHasConclusion().getHasRawString();
			
			conclusionURL = rootNS.getHasConclusion().getHasURL();
			System.out.println("conclusion has url of: " + conclusionURL);

			if (rootNS.getHasConclusion().getHasLanguage() != null)
				languageURI = rootNS.getHasConclusion().getHasLanguage()
						.getIdentifier().getURIString();

			if (rootNS.getHasConclusion().getHasFormat() != null)
				formatURI = rootNS.getHasConclusion().getHasFormat()
						.getIdentifier().getURIString();
		} else
			System.out.println("no conclusion on nodeset: "
					+ rootNS.getIdentifier().getURIString());

		// uri must be set first because configureID reads getURI, and the ID must be set before
		// PMLConclusion is built because it is passed getID.
		configureID(oldID);
		this.conclusion = new PMLConclusion(conclusion, conclusionURL, formatURI, languageURI, getURI(),
				getID(), conclusionTypes);

		this.conclusion.setDirectTypeOf(directTypeOf);
		init(loadChildren);
	}

	/**
	 * Like the three-argument constructor, except that onlyThisLevel stops antecedent loading when
	 * the conclusion is an SP type.
	 */
	public PMLNodeImpl(String uri, String oldID, boolean loadChildren,
			boolean onlyThisLevel) {

		if (loadChildren)
			rootNS = PMLObjectManager.getNodeSet(uri, 100000);
		else
			rootNS = PMLObjectManager.getNodeSet(uri, 2);

		this.uri = rootNS.getIdentifier().getURIString();

		String conclusion = null;
		String languageURI = null;
		String formatURI = null;
		String conclusionURL = null;

		if (rootNS.getHasConclusion() != null) {
			conclusionTypes = PMLURIs.getInformationTypes(rootNS
					.getHasConclusion().getClassURI());

			directTypeOf = rootNS.getHasConclusion().getClassURI();

			conclusion = rootNS.getHasConclusion().getHasPrettyString();
			if (conclusion == null)
				conclusion = rootNS.getHasConclusion().getHasRawString();
			conclusionURL = rootNS.getHasConclusion().getHasURL();
			System.out.println("hasurl is: " + conclusionURL);
			if (rootNS.getHasConclusion().getHasLanguage() != null)
				languageURI = rootNS.getHasConclusion().getHasLanguage()
						.getIdentifier().getURIString();

			if (rootNS.getHasConclusion().getHasFormat() != null)
				formatURI = rootNS.getHasConclusion().getHasFormat()
						.getIdentifier().getURIString();
		} else
			System.out.println("no conclusion for nodeset: "
					+ rootNS.getIdentifier().getURIString());

		configureID(oldID);
		this.conclusion = new PMLConclusion(conclusion, conclusionURL, formatURI, languageURI, getURI(),
				getID(), conclusionTypes);

		this.conclusion.setDirectTypeOf(directTypeOf);

		// This check runs after the fetch, so an SP-type node asked for with loadChildren is still
		// fetched with the larger value, but its antecedents are not built.
		if (onlyThisLevel && this.conclusion.isSPType())
			loadChildren = false;

		init(loadChildren);
	}

	/**
	 * getAntecedents calls this with loadChildren true, so each antecedent builds its own
	 * antecedents in turn, down the whole tree.
	 */
	public PMLNodeImpl(String uri, String oldID, boolean loadChildren) {

		if (loadChildren)
			rootNS = PMLObjectManager.getNodeSet(uri, 100000);
		else
			rootNS = PMLObjectManager.getNodeSet(uri, 2);

		this.uri = rootNS.getIdentifier().getURIString();

		String conclusion = null;
		String languageURI = null;
		String formatURI = null;
		String hasURL = null;

		if (rootNS.getHasConclusion() != null) {
			conclusionTypes = PMLURIs.getInformationTypes(rootNS
					.getHasConclusion().getClassURI());

			directTypeOf = rootNS.getHasConclusion().getClassURI();

			conclusion = rootNS.getHasConclusion().getHasPrettyString();
			if (conclusion == null)
				conclusion = rootNS.getHasConclusion().getHasRawString();
			
			hasURL = rootNS.getHasConclusion().getHasURL();
			System.out.println("hasurl is: " + hasURL);
			if (rootNS.getHasConclusion().getHasLanguage() != null)
				languageURI = rootNS.getHasConclusion().getHasLanguage()
						.getIdentifier().getURIString();

			if (rootNS.getHasConclusion().getHasFormat() != null)
				formatURI = rootNS.getHasConclusion().getHasFormat()
						.getIdentifier().getURIString();
		} else
			System.out.println("no conclusion for nodeset: "
					+ rootNS.getIdentifier().getURIString());

		configureID(oldID);
		this.conclusion = new PMLConclusion(conclusion, hasURL, formatURI, languageURI, getURI(),
				getID(), conclusionTypes);

		this.conclusion.setDirectTypeOf(directTypeOf);
		init(loadChildren);
	}

	public String getURI() {
		return uri;
	}

	/**
	 * Rebuilds the conclusion from the raw string, the nodeset's language name and the format
	 * name, not the URIs the constructors use. It needs both getHasConclusion and getLanguage to
	 * be non-null.
	 */
	public void setID(String newId) {
		configureID(newId);
		String conclusion = rootNS.getHasConclusion().getHasRawString();
		String languageURI = rootNS.getLanguage().getHasName();
		String formatURI = null;

		if (rootNS.getHasConclusion().getHasFormat() != null)
			formatURI = rootNS.getHasConclusion().getHasFormat().getHasName();

		String conclusionURL = rootNS.getHasConclusion().getHasURL();
		this.conclusion = new PMLConclusion(conclusion, conclusionURL, formatURI, languageURI, getURI(),
				getID(), conclusionTypes);

	}

	public String getDate() {
		return date;
	}

	public String getID() {
		return id;
	}

	public PMLConclusion getConclusion() {
		return conclusion;
	}

	/**
	 * Returns null when the step has no antecedents. Each antecedent is either taken from the
	 * cache or loaded with this node's ID as its ID and then cached; the cache entry is only added
	 * after the child's own recursive load finishes.
	 */
	private PMLNode[] getAntecedents(IWInferenceStep infStep) {
		PMLNodeImpl[] v = null;

		if (infStep.getAntecedents() != null) {
			v = new PMLNodeImpl[infStep.getHasAntecedentList().size()];

			for (int a = 0; a < infStep.getHasAntecedentList().size(); a++) {
				String tempURI = ((IWNodeSet) infStep.getHasAntecedentList()
						.get(a)).getIdentifier().getURIString();
				PMLNodeImpl cachedNode = cachedNodesets.get(tempURI);
				if (cachedNode != null) {
					System.out.println("ohhh found a node to reuse...");
					v[a] = cachedNode;
				} else {
					v[a] = new PMLNodeImpl(tempURI, getID(), true);
					cachedNodesets.put(tempURI, v[a]);
				}
				if (v[a] == null)
					System.out.println("getting closer");
			}
		}
		return v;
	}

	/**
	 * This and the next two helpers return the registry entry's name, or null when the step has no
	 * such entry.
	 */
	private String getRuleName(IWInferenceStep infStep) {
		String returnString = null;
		if (infStep.getHasInferenceRule() != null)
			returnString = infStep.getHasInferenceRule().getHasName();
		return returnString;
	}

	private String getEngineName(IWInferenceStep infStep) {
		String returnString = null;
		if (infStep.getHasInferenceEngine() != null)
			returnString = infStep.getHasInferenceEngine().getHasName();
		return returnString;
	}

	private String getSource(IWInferenceStep infStep) {
		String returnString = null;
		if ((infStep.getHasSourceUsage() != null)
				&& (infStep.getHasSourceUsage().getHasSource() != null))
			returnString = infStep.getHasSourceUsage().getHasSource()
					.getHasName();
		return returnString;
	}

	private List<String[]> getVarMap(IWInferenceStep infStep) {
		return convertVarMap(infStep.getHasVariableMapping());
	}

	/**
	 * date stays null when there is no conclusion.
	 */
	private void setDate() {
		if (this.rootNS.getHasConclusion() != null)
			date = this.rootNS.getHasConclusion().getHasCreationDateTime();
	}

	/**
	 * A missing or empty step list becomes an empty list, so inferenceSteps is never null after
	 * init. Antecedents are attached only when loadChildren is true; otherwise they are left
	 * unset.
	 */
	private void setInferenceSteps(boolean loadChildren) {
		List inferenceSteps = this.rootNS.getIsConsequentOf();

		if ((inferenceSteps == null) || (inferenceSteps.size() == 0)) {
			this.inferenceSteps = new ArrayList<PMLInferenceStep>();
		} else {
			List<PMLInferenceStep> inferenceList = new ArrayList<PMLInferenceStep>();
			for (int x = 0; x < inferenceSteps.size(); x++) {
				IWInferenceStep tempIS = (IWInferenceStep) inferenceSteps
						.get(x);

				String engineName = this.getEngineName(tempIS);
				String ruleName = this.getRuleName(tempIS);
				String source = this.getSource(tempIS);
				List<String[]> varMap = this.getVarMap(tempIS);
				PMLInferenceStep currentState = new PMLInferenceStep(
						engineName, ruleName);

				if (loadChildren)
					currentState.setAntecedents(getAntecedents(tempIS));
				currentState.setSourceName(source);
				currentState.setVarMap(varMap);
				inferenceList.add(currentState);
			}
			this.inferenceSteps = inferenceList;
		}
	}

	private void init(boolean loadAntecedents) {
		setInferenceSteps(loadAntecedents);
		setDate();
	}

	/**
	 * A URI containing "ex_" overrides the given ID with the single character after the first
	 * "ex_", e.g. ".../ex_3map.owl" gives "3". Otherwise a null ID becomes Loader.DEFAULT_ID.
	 */
	private void configureID(String id) {
		if (this.getURI().contains("ex_")) {
			System.out.println("an experimental map is being loaded");
			// For example ".../ex_3map.owl" splits into ".../" and "3map.owl", giving "3". A URI
			// that ends exactly at "ex_" has its trailing empty piece dropped by split, so the [1]
			// index throws.
			this.id = this.getURI().split("ex_")[1].substring(0, 1);
		} else {
			if (id == null)
				this.id = Loader.DEFAULT_ID;
			else
				this.id = id;
		}
	}

	/**
	 * Null or empty input returns null rather than an empty list; otherwise each mapping becomes a
	 * two-element array of from and to.
	 */
	private List<String[]> convertVarMap(List pmlVarMap) {

		List<String[]> v = new ArrayList<String[]>();
		if ((pmlVarMap == null) || (pmlVarMap.size() == 0)) {
			return null;
		} else {
			ListIterator it = pmlVarMap.listIterator();

			while (it.hasNext()) {
				IWMapping temp = (IWMapping) it.next();
				String from = temp.getMapFrom();
				String to = temp.getMapTo();
				v.add(new String[] { from, to });
			}
		}
		return v;
	}

	/**
	 * Before any navigation, currentIS is null and the first step is returned. The index is
	 * clamped to the first or last step. An empty step list makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	public PMLInferenceStep getCurrentlySelectedInferenceStep() {
		if (currentIS == null)
			return inferenceSteps.get(0);
		else {
			if (index == 0)
				return inferenceSteps.get(0);
			else if (index >= inferenceSteps.size())
				return inferenceSteps.get(inferenceSteps.size() - 1);
			else
				return currentIS;
		}
	}

	/**
	 * With 3 steps the index goes 0 to 1 to 2; the next call returns null and leaves the index at
	 * 2.
	 */
	public PMLInferenceStep getNextInferenceStep() {
		if (index < inferenceSteps.size() - 1) {
			index++;
			currentIS = inferenceSteps.get(index);
			return currentIS;
		} else
			return null;
	}

	/**
	 * Returns null at the first step without moving; otherwise it moves back one step and makes
	 * that step current.
	 */
	public PMLInferenceStep getPrevInferenceStep() {
		if (index > 0) {
			index--;
			currentIS = inferenceSteps.get(index);
			return currentIS;
		} else
			return null;
	}

	public int getNumberOfInferenceSteps() {
		if (inferenceSteps == null)
			return 0;
		else
			return inferenceSteps.size();
	}

	public int getIndex() {
		return index;
	}

	/**
	 * currentIS is kept, but with the index back at 0, getCurrentlySelectedInferenceStep returns
	 * the first step.
	 */
	public void resetIndex() {
		index = 0;
	}

	@Override
	public List<PMLInferenceStep> getInferenceSteps() {
		return inferenceSteps;
	}

}
