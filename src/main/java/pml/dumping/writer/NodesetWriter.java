/*
 * Builds one PML NodeSet, a conclusion plus its inference steps, and serializes it as RDF/XML,
 * either to a local file or by upload to a CI server. A caller constructs a writer and sets its
 * conclusion, engine, rule, sources and antecedents through setters. It then names it with
 * setFileName or setUniqueFileName and calls setIdentifier before writePML. When the conclusion
 * came from setInformation, writePML also imports the conclusion's ontology and each antecedent's
 * ontology into the output. basePath and baseURL are static, so all instances share them, and each
 * constructor reloads them from the environment.
 */
package pml.dumping.writer;

import com.hp.hpl.jena.ontology.OntModel;
import com.hp.hpl.jena.ontology.Ontology;
import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.ModelFactory;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.Statement;
import com.hp.hpl.jena.rdf.model.StmtIterator;

import edu.utep.cybershare.ciclient.CIPut;
import edu.utep.cybershare.ciclient.CIReturnObject;
import edu.utep.cybershare.ciclient.CIUtils;
import edu.utep.cybershare.ciclient.ciconnect.CIClient;
import edu.utep.cybershare.ciclient.ciconnect.CIKnownServerTable;

import java.io.FileOutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.xmlrpc.XmlRpcException;
import org.inference_web.pml.v2.pmlj.IWInferenceStep;
import org.inference_web.pml.v2.pmlj.IWNodeSet;
import org.inference_web.pml.v2.pmlp.IWInformation;
import org.inference_web.pml.v2.pmlp.IWSourceUsage;
import org.inference_web.pml.v2.util.PMLObjectManager;

import pml.util.Encoding;
import pml.util.EnvironmentVariableRetriever;
import pml.util.FileUtilities;

@SuppressWarnings("deprecation")
public class NodesetWriter {
		
	private IWNodeSet nodeSet;
	/**
	 * Primary inference step at index 0; the rule, engine, first source and all antecedents are
	 * recorded here.
	 */
	private IWInferenceStep nodeSetIS;
	private IWInformation nodeSetConclusion;
	/**
	 * Fragment-free URI of the document that holds the conclusion; only setInformation sets it,
	 * and when it is non-null both writePML variants import that ontology and the antecedents'
	 * ontologies.
	 */
	private String sawOntology;
	
	/**
	 * Static, so every writer shares these; each constructor overwrites both from the environment,
	 * so overrides must come after construction and they affect every instance.
	 */
	private static String basePath;
	private static String baseURL;
	private String fileName;
	
	/**
	 * Fragment used in the identifier; while this is null, setIdentifier uses 'answer'.
	 */
	private String nodesetName;
	private String identifierURI;
	
	public NodesetWriter() {
		//create a generic one
		init(null);
		initPaths();
	}
	
	public NodesetWriter(String nodesetURI){
		init(nodesetURI);
		initPaths();
	}
	
	public IWNodeSet getIWNodeSet(){
		return nodeSet;
	}
	
	/**
	 * Creates the nodeset and its index-0 step and links that step to the nodeset as a consequent.
	 * It then attaches a conclusion: loaded from existingURI when one is given, otherwise a fresh
	 * empty Information.
	 */
	private void init(String existingURI){
		//create new nodeset
		nodeSet = (IWNodeSet)PMLObjectManager.createPMLObject("NodeSet");	
		//create a new inference step
		nodeSetIS = (IWInferenceStep)PMLObjectManager.createPMLObject("InferenceStep");
		nodeSetIS.setHasIndex(0);
		nodeSet.addIsConsequentOf(nodeSetIS);
		if(existingURI != null){
			setInformationInstance(existingURI);
		}
		else{
			setInformationInstance();
		}
	}
	
	/**
	 * Returns true as soon as any property of r has an RDF-namespace predicate, such as rdf:type,
	 * whose object URI contains owl#Class. Literal or blank objects have no URI; getURI throws for
	 * them, object stays null and the statement is skipped.
	 */
	private boolean isOWLClass(Resource r){
		StmtIterator iterator = r.listProperties();
		
		while(iterator.hasNext()){
			Statement statement = iterator.nextStatement();
			String predicate = statement.asTriple().getPredicate().getURI();
			String object = null;
			try{
				object = statement.asTriple().getObject().getURI();
			}
			catch(Exception e){
				//do nothing
			}
			
			if( predicate.contains("http://www.w3.org/1999/02/22-rdf-syntax-ns#") &&
				 object != null && object.contains("http://www.w3.org/2002/07/owl#Class")){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Fetches and parses the RDF at infoURI to decide how to attach it: an OWL class becomes a new
	 * Information typed by that class, and anything else is loaded as an existing Information.
	 * setConclusion, setConclusionAsURL and setTimestamp write into the current conclusion object,
	 * which this replaces, so call this first.
	 */
	public void setInformation(String infoURI){
		Model model = ModelFactory.createDefaultModel();
		model.read(infoURI);
		Resource resource = model.getResource(infoURI);
		
		boolean isIndividual = !isOWLClass(resource);
		System.out.println("isIndividual: " + isIndividual);
		
		this.sawOntology = getURLFromURI(infoURI);
		if(isIndividual){
			setInformationInstance(infoURI);
		}
		else{
			setInformationByClass(infoURI);
		}
	}	
	
	public void setInformationByClass(String informationClassURI){
		nodeSetConclusion = (IWInformation)PMLObjectManager.createPMLObject("Information");
		nodeSetConclusion.setClassURI(informationClassURI);
		nodeSet.setHasConclusion(nodeSetConclusion);
	}
	
	public void setInformationInstance(){
		nodeSetConclusion = (IWInformation)PMLObjectManager.createPMLObject("Information");
		nodeSet.setHasConclusion(nodeSetConclusion);
	}
	
	/**
	 * Strips the fragment: 'doc#x' gives 'doc', and a URI with no '#' comes back unchanged.
	 */
	private String getURLFromURI(String infoURI){
		int fragment = infoURI.indexOf("#");
		return fragment < 0 ? infoURI : infoURI.substring(0,fragment);
	}
	
	/**
	 * A null URI falls back to a fresh empty Information instead of failing.
	 */
	public void setInformationInstance(String infoURI){
		if(infoURI != null){
			nodeSetConclusion = (IWInformation)PMLObjectManager.getPMLObjectFromURI(infoURI);		
			nodeSet.setHasConclusion(nodeSetConclusion);			
		}
		else{
			setInformationInstance();
		}

	}
	
	/**
	 * Stores the conclusion by reference as a URL plus format; no data is embedded.
	 */
	public void setConclusionAsURL(String URL_of_raw_data, String format_of_raw_data){
		nodeSetConclusion.setHasURL(URL_of_raw_data);
		nodeSetConclusion.setHasFormat(format_of_raw_data);
	}
	
	/**
	 * The format URI, compared case-insensitively, decides how the value is stored. The first five
	 * formats require a String and store it encoded, and the next three require a byte[] and store
	 * its encoded bytes. Any other format requires a String, stored as is. A value of the wrong
	 * type throws ClassCastException.
	 */
	public void setConclusion(Object conclusion, String format_of_raw_data){
		nodeSetConclusion.setHasFormat(format_of_raw_data);
		
		if(format_of_raw_data.equalsIgnoreCase("http://iw.cs.utep.edu/earthscience/gravity/registry/FMT/esriGrid.owl#esriGrid")
				|| format_of_raw_data.equalsIgnoreCase("http://iw.cs.utep.edu/earthscience/gravity/registry/FMT/tab-delimited-dataset.owl#tab-delimited-dataset")
				|| format_of_raw_data.equalsIgnoreCase("http://cedarweb.hao.ucar.edu/spcdis/registry/FMT/GIF.owl#GIF")
				|| format_of_raw_data.equalsIgnoreCase("http://iw.cs.utep.edu/earthscience/gravity/registry/FMT/ps3.owl#ps3")
				|| format_of_raw_data.equalsIgnoreCase("http://iw.cs.utep.edu/earthscience/gravity/registry/FMT/ascii.owl#ascii")){
			
			nodeSetConclusion.setHasRawString(Encoding.getEncodedString((String)conclusion));		
		}else if(format_of_raw_data.equalsIgnoreCase("http://iw.cs.utep.edu/earthscience/gravity/registry/FMT/pdf.owl#pdf")
				|| format_of_raw_data.equalsIgnoreCase("http://iw.cs.utep.edu/earthscience/gravity/registry/FMT/bin.owl#bin")
				|| format_of_raw_data.equalsIgnoreCase("http://cedarweb.hao.ucar.edu/spcdis/registry/FMT/CHIP_Binary.owl#CHIP_Binary")){
			byte[] data = (byte[]) conclusion;
			nodeSetConclusion.setHasRawString(Encoding.getEncodedBinary(data));
		}else{
			nodeSetConclusion.setHasRawString((String)conclusion);
		}

	}
	
	/**
	 * The timestamp lives on the conclusion object, so a later setInformation discards it.
	 */
	public void setTimestamp(String timestamp){
		nodeSetConclusion.setHasCreationDateTime(timestamp);
	}
	
	public void addAntecedent(IWNodeSet antecedent){
		nodeSetIS.addAntecedent(antecedent);	
	}
	
	public void addAntecedent(NodesetWriter antecedent){
		nodeSetIS.addAntecedent(antecedent.getIWNodeSet());		
	}
	
	/**
	 * Antecedents are kept on the index-0 step, and getAntecedentOntologies later reads the
	 * document behind each one.
	 */
	public void addAntecedent(String antecedentURI){
		nodeSetIS.addAntecedent(antecedentURI);
	}
	
	public void setAntecedents(List<String> antecedentURIs){
		nodeSetIS.setAntecedents(antecedentURIs);
	}
	
	/**
	 * Builds baseURL + fileName + '#' + fragment, where the fragment is 'answer' unless
	 * setNodesetName was called; base 'b/' and file 'f.owl' give 'b/f.owl#answer'. It must run
	 * after the file name and base URL are set, and before the local writePML, which returns null
	 * without an identifier.
	 */
	public void setIdentifier(){
		if(nodesetName == null)
			identifierURI = baseURL + fileName + "#" + "answer"; 
		else
			identifierURI = baseURL + fileName + "#" + nodesetName;
		nodeSet.setIdentifier(PMLObjectManager.getObjectID(identifierURI));
	}
	
	/**
	 * Serializes the nodeset and uploads it. serverURL becomes the base URL and also supplies the
	 * CI server host and project name. Returns the nodeset URI, or null when the identifier is
	 * missing, the project name is empty, the upload status is not '0', or anything throws.
	 */
	public String writePML(String serverURL, String username, String password){
		setBaseURL(serverURL);
		setIdentifier();
		if(nodeSet.getIdentifier() == null){
			return null;
		}
		System.out.println("nodeset uri: " + nodeSet.getIdentifier().getURIString());
		StringWriter st = new StringWriter();
		
		if(sawOntology != null){
			//read in saw ontology
			OntModel sawOntModel = ModelFactory.createOntologyModel();
			OntModel nsOntModel = ModelFactory.createOntologyModel();
			// The ontology URI must equal baseURL + fileName, because importOntologies looks the
			// ontology up by that same URI.
			nsOntModel.createOntology(baseURL + fileName);
			sawOntModel.read(sawOntology);
			//we should import our resource ontology and sawontology into the nodeset.
			Ontology info_ontology = sawOntModel.getOntology(sawOntology);
		    //pass in saw ontology
			ArrayList<Ontology> implicitImports = new ArrayList<Ontology>();
		    implicitImports.add(info_ontology);
			importOntologies(nsOntModel, implicitImports);
			//add antecedent ontologies
			List<Ontology> ants = getAntecedentOntologies();
			importOntologies(nsOntModel, ants);
			//write the nodeset imports
			PMLObjectManager.addPMLObjectToJenaModel(nsOntModel, nodeSet);
			//write the information
			PMLObjectManager.addPMLObjectToJenaModel(nsOntModel, nodeSetConclusion);
			System.out.println("saving to string writer...");
			
			nsOntModel.getBaseModel().write(st,"RDF/XML-ABBREV");
		}
		else{
			System.out.println("saving to string writer...");
			OntModel nsOntModel = ModelFactory.createOntologyModel();
			nsOntModel.createOntology(baseURL + fileName);
			//write the nodeset imports
			PMLObjectManager.addPMLObjectToJenaModel(nsOntModel, nodeSet);
			//write the information
			PMLObjectManager.addPMLObjectToJenaModel(nsOntModel, nodeSetConclusion);
			
			nsOntModel.getBaseModel().write(st,"RDF/XML-ABBREV");
		}
		
		CIClient ciServer;
		String ciServerSuffix = "/ciserver";
		try {

			URL url = new URL(serverURL);
			// Only the host of serverURL is kept; the scheme becomes http, and port and path are
			// replaced by '/ciserver'.
			String ciServerURL = "http://" +  url.getHost() + ciServerSuffix;
			System.out.println(ciServerURL);
			//the knownServer is the server that the ciProject is on
			int ciServerID = CIKnownServerTable.getInstance().ciGetServerEntryFromURL( ciServerURL );
			
			CIKnownServerTable.getInstance().ciSetServerPassword(ciServerID, password);
			
			CIKnownServerTable.getInstance().ciSetServerUsername(ciServerID, username);
			
			// create ciserver instance
			ciServer = new CIClient(ciServerID);
			
			if(ciServer == null)
			{
				System.out.println("ci client object is null...");
			}
			
			// An empty project name ends the method with null, and nothing is uploaded.
			String projectName = CIUtils.ciGetProjectName(serverURL + "/fakeresource");
			
			// verify the project name isn't empty
			if(projectName.isEmpty() == false){
				System.out.println("project name: " + projectName);
				System.out.println("resource name: " + fileName);
				String content = st.toString();
				System.out.println(content);
				CIReturnObject uploadObj = CIPut.ciUploadFile(ciServer, projectName, fileName, content, "pmlj", true, false);
				
				// Status '0' is the only success; any other status prints the message and returns
				// null.
				if(!uploadObj.gStatus.equals("0")){
					 System.out.println("Error: "+ uploadObj.gMessage);
					 return null;
				 }
				 else{
					 System.out.println("Successful upload");
					 System.out.println(uploadObj.gFileURL);
				 }
			}
			else
				return null;

		} catch (XmlRpcException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	
		return nodeSet.getIdentifier().getURIString();
	}	
	
	/**
	 * Writes to basePath + fileName with double quotes removed from the path. With sawOntology
	 * set, it writes the model with the imports of the conclusion and antecedent ontologies, the
	 * nodeset and the conclusion. Otherwise it saves the nodeset through PMLObjectManager.
	 * Requires setIdentifier first; returns the nodeset URI, or null when the identifier is
	 * missing or the write fails.
	 */
	public String writePML(){
		if(nodeSet.getIdentifier() == null){
			System.out.println("nodeset identifier not set!");
			return null;
		}
		OntModel sawOntModel;
		String cleanedFile = basePath + fileName;
		cleanedFile = cleanedFile.replaceAll("\"", "");
		System.out.println("saving pml with uri of: " + nodeSet.getIdentifier().getURIString());
		System.out.println("cleaned file: " + cleanedFile);
		if(sawOntology != null){
			sawOntModel = ModelFactory.createOntologyModel();
			//read in saw ontology
			OntModel nsOntModel = ModelFactory.createOntologyModel();
			nsOntModel.createOntology(baseURL + fileName);
			sawOntModel.read(sawOntology);
			//we should import our resource ontology and sawontology into the nodeset.
			Ontology info_ontology = sawOntModel.getOntology(sawOntology);
		    //pass in saw ontology
			ArrayList<Ontology> implicitImports = new ArrayList<Ontology>();
		    implicitImports.add(info_ontology);
			importOntologies(nsOntModel, implicitImports);
			//add antecedent ontologies
			List<Ontology> ants = getAntecedentOntologies();
			importOntologies(nsOntModel, ants);
			//write the nodeset imports
		
			PMLObjectManager.addPMLObjectToJenaModel(nsOntModel, nodeSet);
			//write the information
			PMLObjectManager.addPMLObjectToJenaModel(nsOntModel, nodeSetConclusion);
			
			try{
				System.out.println("saving to file");
				// The stream is closed even if write throws; the exception then reaches the outer
				// catch and null is returned.
				try(FileOutputStream fos = new FileOutputStream(cleanedFile)){
					nsOntModel.getBaseModel().write(fos,"RDF/XML-ABBREV");
				}
				return nodeSet.getIdentifier().getURIString();
		    	}
			catch (Exception e){
		    		e.printStackTrace();
		    		return null;
			}		
		}
		else{
			PMLObjectManager.savePMLObject(nodeSet, cleanedFile);	
			return nodeSet.getIdentifier().getURIString();
		}
	}
	
	/**
	 * Adds each ontology as an import of the nodeset ontology and records its URI as already
	 * loaded in the model.
	 */
	private void importOntologies(OntModel ontModel,
			List<Ontology> imports) {
		//get nodeset ontology
		Ontology ont = ontModel.getOntology(baseURL + fileName);
		for (Ontology anImport : imports) {
			ont.addImport(anImport);
			System.out.println("imported uri: " + anImport.getURI());
			ontModel.addLoadedImport(anImport.getURI());
		}
	}

	/**
	 * Reads each antecedent's document, fragment removed, into its own model and takes that
	 * document's ontology; with no antecedents the list is empty.
	 */
	private List<Ontology> getAntecedentOntologies() {
		List<String> antecedents = nodeSetIS.getAntecedents();
		ArrayList<Ontology> ants = new ArrayList<Ontology>();
		if (antecedents != null){
			for (String antecedent : antecedents) {
				OntModel o = ModelFactory.createOntologyModel();
				o.read(getURLFromURI(antecedent));	
				ants.add(o.getOntology(getURLFromURI(antecedent)));
			}			
		}
		return ants;
	}

	/**
	 * Source 0 goes on the index-0 step. Each further source i gets a new step with index i and
	 * copies of the rule and engine as they are at this call, so setRule and setEngine must come
	 * first. Three sources give step 0 with source 0 plus steps 1 and 2; an empty array changes
	 * nothing.
	 */
	public void setSource(String[] sources){
		for(int i = 0; i < sources.length; i++){
			IWInferenceStep is = (IWInferenceStep)PMLObjectManager.createPMLObject("InferenceStep");
			is.setHasInferenceRule(nodeSetIS.getHasInferenceRule());
			is.setHasInferenceEngine(nodeSetIS.getHasInferenceEngine());
			
			IWSourceUsage su = (IWSourceUsage)PMLObjectManager.createPMLObject("SourceUsage");
			//do first one in the nodeset's inferencestep
			if(i==0){
				su.setHasSource(sources[0]);
				nodeSetIS.setHasSourceUsage(su);				
			}
			else{
				su.setHasSource(sources[i]);
				is.setHasSourceUsage(su);
				is.setHasIndex(i);
				//add this new inference step to the nodeset
				nodeSet.addInferenceStep(is);
			}	
		}
	}
	
	public void setRule(String rule){
		nodeSetIS.setHasInferenceRule(rule);
	}
	
	public void setEngine(String engine){
		nodeSetIS.setHasInferenceEngine(engine);
	}
	
	public void setNodesetName(String name){
		nodesetName = name + "_" + FileUtilities.getRandomFileName();
	}
	
	public void setUniqueFileName(String name){
		fileName = name + ".owl";
	}
	
	/**
	 * setUniqueFileName uses the name exactly plus '.owl', while this adds '_' and a random part
	 * before '.owl', so repeated names give distinct files.
	 */
	public void setFileName(String name){
		fileName = name + "_" + FileUtilities.getRandomFileName() + ".owl";
	}
	
	private void initPaths(){
		basePath = EnvironmentVariableRetriever.getPML_BASEPATH();
		baseURL = EnvironmentVariableRetriever.getPML_BASEURL();
	}
	
	public void setBasePath(String path){
		basePath = path;
	}
	
	/**
	 * Ensures a trailing slash so identifiers read baseURL + fileName: 'b' becomes 'b/'. Because
	 * the field is static, this changes the base for every writer.
	 */
	public void setBaseURL(String url){
		if(!url.endsWith("/"))
			baseURL = url + "/";
		else
			baseURL = url;
	}
	
	/**
	 * Demo that builds a nodeset with three sources and one antecedent and writes it locally;
	 * setInformation and writePML both read the referenced documents, and setIdentifier must
	 * precede writePML.
	 */
	public static void main(String[] args){
		NodesetWriter generator = new NodesetWriter();
		
		generator.setInformation("http://ontology.example/2009/ContourMap/CreateGravityContourMapSAW.owl#i9");
		generator.addAntecedent("http://ontology.example/earthscience/gravity/test/GriddedDatasetGridTroyNY_000844276638985586.owl#answer");
		
		generator.setFileName("test");
		generator.setBasePath("c:/test/");
		generator.setBaseURL("http://test/");
		generator.setConclusionAsURL("http://somedataset.txt", "http://someformat.owl");
		generator.setEngine("http://someengine.owl");
		generator.setRule("http://some_rule.owl");
		generator.setSource(new String[]{"http://somesource.owl#source", "http://somesource.owl#source1", "http://somesource.owl#source2"});
		generator.setIdentifier();
		String uri = generator.writePML();
		System.out.println(uri);
	}
	
}
