/*
 * Builds one long text description of a proof node set for a Swing view, from PML node set
 * occurrences loaded through the Inference Web object managers, and writes trace lines to standard
 * output along the way. getNodeSetDetailsSwing is the entry point: it loads the occurrence, checks
 * whether its selected step came from an answer, from a query or from neither, and then joins four
 * rows built by getNodeSetConclusion, getNodeSetInferenceSteps, getUsedToInfer and
 * getFinalConclusion. Those rows are built from per-step titles, antecedents, assertions and
 * source usage, and every node set reference is rendered as the same link text by
 * getNodeSetSwingRep. Each row and item is closed by a fixed end marker such as endConclusion or
 * endONESTEP, so the order of the pieces and the exact marker text make up the format that a
 * reader of the result splits on. Every method is static and works only from its arguments and the
 * loaded PML objects.
 */
package pml.util.pml;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.inference_web.iw.app.browser.details.ProofNodeTemplate;
import org.inference_web.iw.app.util.rendering.SentenceRenderer;
import org.inference_web.iw.pml.pmlj.IWInferenceStepOccur;
import org.inference_web.iw.pml.pmlj.IWNodeSetOccur;
import org.inference_web.iw.pml.util.AxiomHelper;
import org.inference_web.iw.pml.util.IWPMLObjectManager;
import org.inference_web.pml.context.accessor.DataObjectManager;
import org.inference_web.pml.context.accessor.Ontology;
import org.inference_web.pml.context.accessor.OntologyManager;
import org.inference_web.pml.v2.PMLObject;
import org.inference_web.pml.v2.pmlj.IWInferenceStep;
import org.inference_web.pml.v2.pmlj.IWNodeSet;
import org.inference_web.pml.v2.pmlj.IWQuery;
import org.inference_web.pml.v2.pmlj.IWQuestion;
import org.inference_web.pml.v2.pmlp.IWIdentifiedThing;
import org.inference_web.pml.v2.pmlp.IWInferenceRule;
import org.inference_web.pml.v2.pmlp.IWInformation;
import org.inference_web.pml.v2.pmlp.IWSource;
import org.inference_web.pml.v2.pmlp.IWSourceUsage;
import org.inference_web.pml.v2.pmlp.impl.IWInformationImpl;
import org.inference_web.pml.v2.util.PMLObjectManager;
import org.inference_web.pml.v2.vocabulary.PMLJ;
import org.inference_web.shared.ToolURI;
import org.w3c.dom.Element;

public class PMLSwingViewStringRep {


  //URI of the "Assumption" inference rule in PML; nodes concluded by this rule are listed as assumptions.
  static final java.lang.String assumptionRuleURI =
      "http://inference-web.org/registry/DPR/Assumption.owl#Assumption";

  /**
   * Returns " NO VIEW " for a null URI, for a node set that fails to load, or when any exception
   * is thrown while the rows are built, so a caller never gets a partial result. Otherwise it
   * returns the four rows in a fixed order, closed by " END ))) ".
   */
  public static java.lang.String getNodeSetDetailsSwing(java.lang.String nodeSetURIStr) {

    java.lang.String retStr = "";

    IWNodeSetOccur proofOccur = null;
    IWNodeSetOccur proofOccurrence = null;
    IWQuery query = null;
    java.util.List queries = null;
    java.util.List varAssign = null;
    boolean isContextProofExist = false;
    try {

      if (nodeSetURIStr == null) {
        return " NO VIEW ";
      }

      // Loads the occurrence once so its selected step can be inspected; the branches below may
      // replace it with the occurrence that getProofOccurrence returns for the same URI.
      proofOccur = IWPMLObjectManager.loadNodeSetOccurrence(nodeSetURIStr, 2);

      if (proofOccur == null) {
        return " NO VIEW ";
      }

      //		FIRST CHECK FOR QUERY  ------------------------------------------
      IWInferenceStep infStep = proofOccur.getSelectedInferenceStepOccurrence();
      // When the occurrence has no selected step, none of the branches run. proofOccurrence,
      // query, queries and varAssign then stay null, so the used-to-infer and final-conclusion
      // rows carry no node set or query text.
      if (infStep != null) {
        // Answer case. proofOccurrence becomes the occurrence of the answer's node set, and its
        // selected step supplies the query. proofOccur is reloaded for the requested URI, and its
        // isAntecedentOf list feeds the used-to-infer row.
        if (infStep.getFromAnswer() != null && infStep.getFromAnswer().getIdentifier() != null && infStep.getFromAnswer().getIdentifier().getURIString() != null) {

          proofOccurrence = IWPMLObjectManager.getProofOccurrence(infStep.getFromAnswer().getIdentifier().getURIString());

          java.lang.String targetNodeSet = nodeSetURIStr;

          proofOccur = IWPMLObjectManager.getProofOccurrence(targetNodeSet);
          if (proofOccur != null) {
            infStep = proofOccur.getSelectedInferenceStepOccurrence();
            varAssign = proofOccur.getIsAntecedentOf();

            // An empty list is normalised to null; getUsedToInfer treats null and empty the same
            // and emits no rows.
            if (varAssign.size() < 1) varAssign = null;

          } //end of if not null

          // Relies on the answer occurrence having a selected step; if it has none, the resulting
          // exception is caught below and the whole view becomes " NO VIEW ".
          if (proofOccurrence != null) {
            //this is a query --
            query = proofOccurrence.getSelectedInferenceStepOccurrence().getFromQuery();
            if (query != null) {
              queries = query.getIsQueryFor();
            }
          }


        } else if (infStep.getFromQuery() != null && infStep.getFromQuery().getIdentifier() != null && infStep.getFromQuery().getIdentifier().getURIString() != null) {
          // Query case. The node set is its own query context, so proofOccurrence is the same
          // occurrence. Setting isContextProofExist suppresses the used-to-infer row and the
          // Conclusion label in the final row.
          proofOccur = IWPMLObjectManager.getProofOccurrence(nodeSetURIStr);
          isContextProofExist = true;

          proofOccurrence = proofOccur;
          if (proofOccurrence != null) {
            //this is a query --
            query = proofOccurrence.getSelectedInferenceStepOccurrence().getFromQuery();
            if (query != null) {
              queries = query.getIsQueryFor();
            }
          }


        } else {
          //neither query nor context
          proofOccur = IWPMLObjectManager.getProofOccurrence(nodeSetURIStr);
        }
      }

//	  1. First row: Conclusion string and Metadata string
      java.lang.String r1 = getNodeSetConclusion(proofOccur)+" endConclusion >>>)))! ";
//    2. Second row: Inference Step(s) List (all infer steps and their details in list)
      java.lang.String r2 = getNodeSetInferenceSteps(proofOccur)+" endNSInfStep >>>)))! ";
//    3. Third row:  Used to infer row (This row has multiple columns) -- only if fromQuery is FALSE
      java.lang.String r3 = getUsedToInfer(proofOccur,proofOccurrence,varAssign,isContextProofExist)+" endUsedToInfer >>>)))! ";
//    4. Fourth row: Final conclusion & Query String Row  -- only for Queries
      java.lang.String r4 = getFinalConclusion(proofOccur, proofOccurrence, query, queries,isContextProofExist)+" endFinalConclusion >>>)))! ";


      // Example: for a node set with no selected step the result starts with the raw conclusion,
      // its endConcLbl and endMetaLbl markers and " endConclusion >>>)))! ", then the step list,
      // then the text null followed by " endUsedToInfer >>>)))! ", then " endQueryAnswer) "
      // followed by its row marker, and finally " END ))) ".
      retStr = r1+r2+r3+r4+" END ))) ";

    } catch (Exception ex) {
      ex.printStackTrace();
      return " NO VIEW ";
    } //end of catch

    return retStr;

  }








  /**
   * Returns the raw conclusion text followed by " endConcLbl ))) " and an empty metadata part that
   * carries only " endMetaLbl ))) "; for a null occurrence only the two markers remain. Exceptions
   * from the ontology, template and copy calls in between are not caught here, so in
   * getNodeSetDetailsSwing they turn the whole view into " NO VIEW ".
   */
  public static java.lang.String getNodeSetConclusion( IWNodeSetOccur nodeSetOccur ) {
    java.lang.String nodeSetConclusion = "";
    java.lang.String metadataStr = "";
        IWInformation conclusion = null;
          java.lang.String conclusionURIStr = null;
        Ontology conclusionOntology = null;
        java.lang.String conclusionOntStr = null;
        Element conclusionClassTemplate = null;
        java.lang.String concRdfAbout = null;
        Element conclusionPropertyTemplate = null;
        java.lang.String concLabel = null;
        java.lang.String concType = PMLJ.hasConclusion.getURI();

    System.out.println("concTypeURI: "+concType);


    if (nodeSetOccur != null){
          conclusionURIStr = nodeSetOccur.getIdentifier().getURIString();
          System.out.println("URIStr: "+conclusionURIStr);
          try {
          // The encoded form is used only in the trace line below; if encoding fails the error is
          // ignored and the raw URI is kept.
          conclusionURIStr= URLEncoder.encode(conclusionURIStr, "UTF-8");
          }
           catch (Exception ex){}
          System.out.println("encodedURI: "+conclusionURIStr);

          // An occurrence without a conclusion makes the getHasName call below throw.
          conclusion = nodeSetOccur.getHasConclusion();

          System.out.println("Property Name: "+conclusion.getHasName());

          conclusionOntStr = nodeSetOccur.getOntologyURI();

        conclusionOntology = OntologyManager.getOntology(conclusionOntStr);
        concRdfAbout = nodeSetOccur.getClassURI();
        conclusionOntology.getOntClass( concRdfAbout );
        conclusionClassTemplate = ProofNodeTemplate.getClassTemplate( concRdfAbout );

        java.lang.String cRDFTypeStr = conclusion.getOntologyURI();

        conclusionOntology = OntologyManager.getOntology(cRDFTypeStr  );
        conclusionOntology.getOntClass( conclusion.getClassURI() );

        conclusionPropertyTemplate = ProofNodeTemplate.getPropertyTemplate(
            concType , conclusionClassTemplate );

         ProofNodeTemplate.getTemplate(conclusion.getClassURI(), conclusionPropertyTemplate);

        concLabel = ProofNodeTemplate.getLabel( conclusionPropertyTemplate );

        System.out.println("Conclusion Label: "+concLabel);
        if (concLabel == null)  System.out.println("Conclusion Label (concLabel) is NULL");

        DataObjectManager.copyDataObject(conclusion, new IWInformationImpl());


          System.out.println("RAW STRING: "+nodeSetOccur.getConclusionRawString() );


    }


    // Example: a raw string "p(a)" gives "p(a) endConcLbl )))  endMetaLbl ))) ".
    nodeSetConclusion = (nodeSetOccur == null ? "" : nodeSetOccur.getConclusionRawString())+" endConcLbl ))) ";


      metadataStr = metadataStr+" endMetaLbl ))) " ;

    nodeSetConclusion = nodeSetConclusion+metadataStr;


    return nodeSetConclusion;

  }




  /**
   * Returns null when the node set is null or renders to blank text. Otherwise it returns an HTML
   * fragment that credits the text printer, followed by the raw English rendering of the node set.
   */
  private static java.lang.String getConclusionMetadata(IWNodeSet nodeSet){
    java.lang.String renderedStrWithURI = null;

    if (nodeSet != null){
      SentenceRenderer sr = new SentenceRenderer(nodeSet, "English");
      java.lang.String str = sr.getRawString();
      if (str != null && str.trim().length() > 0){
        renderedStrWithURI = "";

      renderedStrWithURI += "The conclusion is renderred by "+ "<b>IW-Text-Printer</b>"+" from:<br>" + str;

      }
    }

    return renderedStrWithURI;
  }









  /**
   * Returns one entry per inference step occurrence, closed by " endInferenceSteps >>>) ". A null
   * occurrence or a null or empty step list gives " NO INFERENCE STEPS " with no closing marker.
   */
  public static java.lang.String getNodeSetInferenceSteps(IWNodeSetOccur nodeSet) {
    java.lang.String renderedStr = "";
    java.lang.String inferenceStepHeaderURI = PMLJ.InferenceStep.getURI();

    List inferenceSteps = null;


    if (nodeSet != null){

        inferenceSteps = nodeSet.getInferenceStepOccurrences();
        if (inferenceSteps != null && inferenceSteps.size() > 0) {
          // The InferenceStep class template is looked up once and handed to every step's
          // getOneInferenceStep call.
          Element infTransunitTemplate = ProofNodeTemplate
              .getClassTemplate(inferenceStepHeaderURI);

          if (inferenceSteps != null && inferenceSteps.size() > 0) {
            java.lang.String objBack1 = null;


            int numInf = inferenceSteps.size();
            // Each list element must be an IWInferenceStepOccur, or the cast throws. Example: two
            // steps give step one and " endONESTEP ))) ", step two and " endONESTEP ))) ", and
            // then the closing marker.
            for (int i = 0; i < numInf; i++ ) {
              java.lang.String liStr = "";

              objBack1 = getOneInferenceStep(nodeSet, (IWInferenceStepOccur) inferenceSteps.get(i), infTransunitTemplate);
              if (objBack1 != null) {
                    liStr = liStr + objBack1;
                 if (liStr.length() > 0) {
                  renderedStr += liStr+" endONESTEP ))) ";

                 }
            } //end of if (objBack1 !=null )

            } //end of for
            renderedStr += " endInferenceSteps >>>) ";
            return renderedStr;
          }
        } //end of inferenceStep != null

    }


    return " NO INFERENCE STEPS ";
  }


  /**
   * Joins the title, metadata and assertions of one step, each followed by its own marker. The
   * assertions are computed from the node set, not from the step, so every step of the same node
   * set repeats the same assertion section.
   */
  public static java.lang.String getOneInferenceStep(IWNodeSetOccur nodeSet, IWInferenceStepOccur step,
                                    Element template) {
    java.lang.String stepRenderedStr = "";
    java.lang.String inferenceTitleStr = getInferenceTitle(step);
    java.lang.String infMetadata = getISMetadata(step, template);
    java.lang.String infStepAssertionStr =getAssertions( nodeSet);

    stepRenderedStr = inferenceTitleStr+" endISTitle ))) " +infMetadata+" endISMetadata ))) "
        + infStepAssertionStr+" endASSERT )))" ;


    return stepRenderedStr+" endInferenceStep ))) ";
  } //end of getOneInferenceStep


  /**
   * Builds the title from the rule and engine provenance texts, the antecedent list and the
   * antecedent count. A null step gives "NO TITLE", and a missing rule or engine simply leaves
   * that part empty.
   */
  public static java.lang.String getInferenceTitle(IWInferenceStepOccur infStepOcc){
    java.lang.String title="";
    java.lang.String infRuleStr = "";
    java.lang.String infEngineStr = "";
    int numberOfAntecedents = 0;
    IWIdentifiedThing inferenceEngine = null;

    if (infStepOcc != null){

      IWInferenceRule inferenceRule = infStepOcc.getHasInferenceRule();
      // The engine is found by resolving the property with local name hasInferenceEngine through
      // PMLObjectManager, and the result is cast to IWIdentifiedThing.
      inferenceEngine = (IWIdentifiedThing)
              PMLObjectManager.getPMLObject(
              infStepOcc.getPropertyObjectByLocalName("hasInferenceEngine"));
      List antNodeSets = infStepOcc.getAntecedentNodeSetOccurrences();

       if (inferenceRule != null) {
          infRuleStr = " rule: ( "+PMLSwingViewStringRep.getProvenanceSwingRep(inferenceRule)+" !>>> ";
         }

         if (inferenceEngine != null){
           infEngineStr =" engine: ( " +PMLSwingViewStringRep.getProvenanceSwingRep(inferenceEngine)+" !>>> ";
         }

         if (antNodeSets != null && antNodeSets.size() > 0) {
           System.out.println("# ANTECEDENTS: "+ antNodeSets.size());
           numberOfAntecedents = antNodeSets.size();
         } //end of if (antNodes != null )
         java.lang.String antecedents = getAntecedents(infStepOcc)+" endANTS  )) ";

         java.lang.String numANT = String.valueOf(numberOfAntecedents )+" endNumANTS )) " ;

         // Example: a step with a rule, no engine and two antecedents gives " InferenceTitle: ",
         // the rule part ending in " !>>> ", the two antecedent links, " endANTS  )) ", then "2
         // endNumANTS )) " and " endInferenceTitle --) ".
         title = " InferenceTitle: "+ infRuleStr+infEngineStr + antecedents+numANT+" endInferenceTitle --) ";

    }
    else title = "NO TITLE";

    return title;

  } // end of getInferenceTitle


  /**
   * Renders each antecedent with getNodeSetSwingRep and closes each one with " endNodeSet --)"; a
   * null element still produces the " No Nodeset " text. With no antecedents, the fixed text " NO
   * ANTECEDNTS " is returned without the endAntecedents marker. The step must not be null.
   */
  public static java.lang.String getAntecedents(IWInferenceStepOccur infPeStep ){
    java.lang.String sendStr="";
    IWNodeSet nodeSet = null;
    int totalNodes = 0;

          List antecedent =  infPeStep.getAntecedentNodeSetOccurrences();
          String str = "";

          if (antecedent != null && antecedent.size() > 0){
            totalNodes  = antecedent.size();

            System.out.println("Total: "+totalNodes );


          for (int i = 0; i < totalNodes ; i++ ) {

               nodeSet = (IWNodeSet) antecedent.get(i);
               // a missing node set is still listed as " No Nodeset "
               if (PMLSwingViewStringRep.getNodeSetSwingRep(nodeSet).equalsIgnoreCase(" No Nodeset ") ) {
               }

               sendStr = PMLSwingViewStringRep.getNodeSetSwingRep(nodeSet);

              str = str + sendStr+" endNodeSet --)";
              System.out.println ( "NUM: "+str);

          } //end of for
            sendStr = str;
            sendStr += " endAntecedents ))) ";
            return sendStr;

        } //end of if antecedents !=null && =! empty


    return " NO ANTECEDNTS ";

  } //end of getAntecedents


  /**
   * retStr starts as null, so the check always substitutes the fixed text. The result is therefore
   * always " Metadata: No additional metadata endMetadata ))) ", whatever step and template are
   * passed.
   */
  private static java.lang.String getISMetadata(IWInferenceStepOccur infStep, Element template){
  java.lang.String retStr = null;

  if (retStr == null || retStr.trim().length() <1)  retStr = "No additional metadata";

  return " Metadata: "+retStr+" endMetadata ))) ";
}


  /**
   * A null object gives the bare " ProvenanceButton: " label plus the end marker. An object
   * without an identifier URI gives "No Provenance" with no end marker. Otherwise the result is
   * the URI, the [Provenance] tag and the object's name.
   */
  public static java.lang.String getProvenanceSwingRep(PMLObject pePObj){

    java.lang.String provBtnString = " ProvenanceButton: ";
    String provId = null;

    System.out.println("----getProvenanceSwingRep----");

    if (pePObj != null){
     // Any PMLObject that is not an IWIdentifiedThing makes this cast throw.
     IWIdentifiedThing pe = (IWIdentifiedThing) pePObj;
     if (pe.getIdentifier() != null && pe.getIdentifier().getURIString() != null){
     provId = pe.getIdentifier().getURIString();
      pe.getOntologyClassName();

      provBtnString = " (URISTR: "+provId+" )[Provenance] "+
                      pe.getHasName();

     }
     else    {
    System.out.println( "IN ELSE!! (SwingView class) NEED to getProvenanceDetailsHTMLInLIst(pePo)." );

       return "No Provenance";
     }

    } //end of pePo == null

   System.out.println(provBtnString);

    return provBtnString + " endProvenanceButton ))) ";
  }


  /**
   * Collects the axioms behind a node set and sorts them into four groups: ancestor assertions,
   * ancestor assumptions, discharged assertions and discharged assumptions. Each non-empty group
   * is emitted in that order between " Assertions: " and " endAssertions ))) ".
   */
  public static java.lang.String getAssertions(IWNodeSet set){

    java.lang.String returnStr = "";
    java.util.List assertions = null;
    java.util.List ancestorAssertions = new ArrayList();
    java.util.List ancestorAssumptions = new ArrayList();
    java.util.List dischargedAncestorAssertions = new ArrayList();
    java.util.List dischargedAssertions = new ArrayList();
    java.util.List dischargedAncestorAssumptions = new ArrayList();
    java.lang.String ancestorAssertionStr = "";
    java.lang.String ancestorAssumptionStr = "";
    java.lang.String dischargedAssertionStr = "";
    java.lang.String dischargedAssumptionStr = "";


    AxiomHelper assertionHelper = new AxiomHelper();
    // The helper result is read by position: element 0 holds the ancestor axioms and element 1 the
    // discharged ones, and either may be null.
    java.util.List axiomDetails = assertionHelper.getAxiomsWithDischarged(set);

    if (axiomDetails != null && axiomDetails.size() > 0) {
      if (axiomDetails.get(0) != null ){
        assertions = (java.util.List) axiomDetails.get(0);
      }

      if (axiomDetails.get(1) != null){
        dischargedAssertions = (java.util.List) axiomDetails.get(1);
      }


      // split ancestor axioms into assumptions and assertions
      if (assertions != null && assertions.size() > 0){
        Iterator assertionIter = assertions.listIterator();
        while (assertionIter.hasNext()){
          IWNodeSet nextNode = (IWNodeSet) assertionIter.next();


          // An axiom counts as an assumption when its selected step uses the Assumption rule.
          // Otherwise, including when it has no step or no rule, it counts as an assertion.
          boolean isAxiom = PMLSwingViewStringRep.axiomHasRule( nextNode,
              PMLSwingViewStringRep.assumptionRuleURI);

          if (isAxiom){
            ancestorAssumptions.add( nextNode );
          }
          else
            ancestorAssertions.add( nextNode );
        }
      }

      // split discharged axioms into assumptions and assertions
      if (dischargedAssertions != null && dischargedAssertions.size() > 0){
        Iterator assertionIter = dischargedAssertions.listIterator();
        while (assertionIter.hasNext()){
          IWNodeSet nextNode = (IWNodeSet) assertionIter.next();


          boolean isAssumption = PMLSwingViewStringRep.axiomHasRule( nextNode,
            PMLSwingViewStringRep.assumptionRuleURI);


            if (isAssumption){
              dischargedAncestorAssumptions.add( nextNode );
            }
            else
            dischargedAncestorAssertions.add( nextNode );
        }
      }
      // Groups are only rendered when at least one of the two source lists is non-empty; otherwise
      // all four group strings stay empty.
      if ( (assertions != null && assertions.size() > 0) || (dischargedAssertions != null && dischargedAssertions.size() > 0) ){

    // ancestor assertions
    if (ancestorAssertions.size() > 0 ){
      // The label only tells one from many: "(1)" for a single entry and "(2)" for any larger
      // count, so three assertions still get "(2)". Each entry is the node set link with its
      // NodeSetLink marker, followed by the source usage text with its SourceInformation marker.
      java.lang.String connector = " ancestorAssertion(1): ";

      if (ancestorAssertions.size() > 1){
        connector = " ancestorAssertions(2): ";
      }
      ancestorAssertionStr = connector;
      Iterator assertionsIter = ancestorAssertions.listIterator();
      while (assertionsIter.hasNext()){
        IWNodeSet aNodeSet = (IWNodeSet) assertionsIter.next();

        ancestorAssertionStr = ancestorAssertionStr +getNodeSetSwingRep(aNodeSet) +
                               " NodeSetLink --) ";
        //check about sourceUsage
        ancestorAssertionStr = ancestorAssertionStr+getSourceUsage(aNodeSet)+" SourceInformation --) ";
      } //end of while
      ancestorAssertionStr += " endAncestorAssertion >>) ";
    } // end of if (ancestorAssertions...


    // ancestor assumptions
    if (ancestorAssumptions.size() > 0 ){
      // Same label and entry layout as the assertion group, applied to the ancestor assumptions.
      java.lang.String connector = " ancestorAssumption(1): ";

      if (ancestorAssumptions.size() > 1){
        connector = " ancestorAssumptions(2): ";
      }
      ancestorAssumptionStr = connector;
      Iterator assertionsIter = ancestorAssumptions.listIterator();
      while (assertionsIter.hasNext()){
        IWNodeSet aNodeSet = (IWNodeSet) assertionsIter.next();


          ancestorAssumptionStr = ancestorAssumptionStr +getNodeSetSwingRep(aNodeSet) +" NodeSetLink --) ";
        //check about sourceUsage
        ancestorAssumptionStr = ancestorAssumptionStr+getSourceUsage(aNodeSet)+" SourceInformation --) ";


      } //end of while
      ancestorAssumptionStr += " endAncestorAssumption >>) ";

    } //end of if (ancestorAssumptions...


    //discharged ancestor assertions
    if (dischargedAncestorAssertions.size() > 0 ){
      // Same layout for discharged assertions, closed by its own discharged end marker.
      java.lang.String connector = " dischargedAncestorAssertion(1): ";

      if (dischargedAncestorAssertions.size() > 1){
        connector = " dischargedAncestorAssertions(2): ";
      }
      dischargedAssertionStr = connector;
      Iterator assertionsIter = dischargedAncestorAssertions.listIterator();
      while (assertionsIter.hasNext()){
        IWNodeSet aNodeSet = (IWNodeSet) assertionsIter.next();


        dischargedAssertionStr += getNodeSetSwingRep(aNodeSet) +
                               " NodeSetLink --) ";
        //check about sourceUsage
        dischargedAssertionStr =dischargedAssertionStr+getSourceUsage(aNodeSet)+" SourceInformation --) ";
      } //end of while
      dischargedAssertionStr += " endDischargedAncestorAssertion >>) ";
    } // end of if (discarged...


    //discharged ancestor assumptions
    if (dischargedAncestorAssumptions.size() > 0 ){
      // Same layout for discharged assumptions, the last group in the output.
      java.lang.String connector = " dischargedAncestorAssumption(1): ";

      if (dischargedAncestorAssumptions.size() > 1){
        connector = " dischargedAncestorAssumptions(2): ";
      }
      dischargedAssumptionStr = connector;
      Iterator assertionsIter = dischargedAncestorAssumptions.listIterator();
      while (assertionsIter.hasNext()){
        IWNodeSet aNodeSet = (IWNodeSet) assertionsIter.next();


          dischargedAssumptionStr = dischargedAssumptionStr +getNodeSetSwingRep(aNodeSet) +" NodeSetLink --) ";
        //check about sourceUsage
        dischargedAssumptionStr = dischargedAssumptionStr+getSourceUsage(aNodeSet)+" SourceInformation --) ";


      } //end of while
      dischargedAssumptionStr += " endDischargedAncestorAssumption >>) ";

    } //end of if (dischargedAncestorAssumptions...

    }

    } // end of if (axiomDetails,.. )

  // With nothing to show this gives " Assertions:  endAssertions ))) ", since all four group
  // strings are empty.
  returnStr = " Assertions: "+ ancestorAssertionStr+ ancestorAssumptionStr+ dischargedAssertionStr+    dischargedAssumptionStr +" endAssertions ))) ";


   return returnStr;
}



  /**
   * Describes where the node set's selected step got its data, read from that step's source usage.
   * With no step, no usage, or a usage without a formatted string, the result is just " Source:--
   * endofSource >>) ".
   */
  private static java.lang.String getSourceUsage(IWNodeSet ns)  {
    IWInferenceStep infStep = null;
    java.lang.String srcBtn = null;
    java.lang.String srcUsgSwing = " Source:-- ";

    infStep = ns.getSelectedInferenceStep();

    if (infStep != null){
       java.lang.String srcUsgS = null;
       java.lang.String usgHasSourceUri = null;
       IWSourceUsage srcUsg = infStep.getHasSourceUsage();
       IWSource src = null;

       if (srcUsg != null)  {
         srcUsgS = srcUsg.getSourceInfoStringFormat();  // default source usage info
         src = srcUsg.getHasSource();
        if (src != null){
          usgHasSourceUri = src.getIdentifier().getURIString();
        }
      } //end of if srcUsg != null

      if (srcUsgS != null) { //

        if (usgHasSourceUri != null ) {
          // A source with a URI is referenced by that URI. Otherwise the formatted usage string is
          // appended, as it stands, to a RenderSourceUsageInfo request text.
          srcBtn = usgHasSourceUri+" sourceProvenance >>) ";

        } else { //2
          srcBtn = "RenderSourceUsageInfo?srcUsgStr="+srcUsgS+" sourceProvenance >>) ";
        } //end of if 2



  // Fragment and v1 usages are only checked once a formatted string exists, so srcBtn is already
  // set here. A fragment adds a RenderSourceUsage entry, or a v1 usage adds a RenderV1SourceUsage
  // entry, after the provenance entry; a usage is never both.
  if (srcUsg.isSourceDocumentFragment()){
  java.lang.String srcUsgStr = srcUsg.getSourceUsageStringForDocumentFragmentSource();
   // display the fragment as well
  if  (srcUsgStr != null){
    if (srcBtn == null) srcBtn="";

    srcBtn = srcBtn +"RenderSourceUsage?srcUsgStr=" + srcUsgStr+" sourceDocument >>) ";
  }


  } //end of if isDocument

  else if (srcUsg.isV1SourceUsage()) {

  java.lang.String resStr = srcUsg.getV1SourceUsageString();
   if  (resStr != null){
     srcBtn = srcBtn +"RenderV1SourceUsage?srcUsgStr=" + resStr+" sourceUsage >>) ";
   }
  }

} //end of if

}


      java.lang.String sendStr = "";

      if (srcBtn != null)
          sendStr = srcUsgSwing+srcBtn+" endofSource >>) ";
      else
          sendStr = srcUsgSwing+" endofSource >>) ";


      return sendStr;

  } //end of getSourceUsage



  /**
   * Returns true only when the node set's selected step has a rule whose identifier URI matches
   * ruleURIStr according to ToolURI.equalURI. Any null along the way (node, rule URI, step, rule
   * or identifier) gives false.
   */
  private static boolean axiomHasRule(IWNodeSet aNode, java.lang.String ruleURIStr){

   boolean isAxiom = false;

   if (aNode != null && ruleURIStr != null){

       IWInferenceStep infStep =
           aNode.getSelectedInferenceStep();

       if (infStep != null) {
         IWInferenceRule infRule = infStep.getHasInferenceRule();

         if (infRule != null && infRule.getIdentifier () !=null &&
             infRule.getIdentifier().getURIString() != null){

             isAxiom = ToolURI.equalURI(ruleURIStr, infRule.getIdentifier().getURIString());

         }
       }
   }

  return isAxiom;
}








  /**
   * Builds the used-to-infer row only for an occurrence that is not a query context and that has a
   * non-empty list of antecedent-of entries. Each entry adds " UsedtoInfer: ", the inferred node
   * set link, " with help of: ", the siblings and " endofHelp) ", and the whole row ends with "
   * endofInfer) ".
   */
  private static java.lang.String getUsedToInfer(IWNodeSetOccur currentNodeSet, IWNodeSetOccur nextNodeSet,
                                java.util.List nextAntecedentMap, boolean isFromContext) {
    java.lang.String retStr = null;
  IWNodeSetOccur usedNodeSet = null;
  IWInferenceStepOccur usedStep = null;


  //checking conditions--
  if (currentNodeSet != null && !isFromContext && nextAntecedentMap != null && nextAntecedentMap.size() > 0) {

        int numStep = nextAntecedentMap.size();
        Map usedInferMap = null;
        java.lang.String str = "";

        for (int i = 0; i < numStep; i++) {

          // each entry maps the node set inferred from the current one to the step that used it
          usedInferMap = (Map) nextAntecedentMap.get(i);

          // Only the first key of each map is read; the step it maps to supplies the siblings.
          usedNodeSet = (IWNodeSetOccur) usedInferMap.keySet().iterator().next();
          usedStep = (IWInferenceStepOccur) usedInferMap.get(usedNodeSet);

          if (usedNodeSet != null) {

            str = str+" UsedtoInfer: "+getNodeSetSwingRep(usedNodeSet)+ " with help of: ";

            // getSiblings returns null when the step has fewer than two antecedents, and string
            // concatenation then writes the text null before endofHelp.
            java.lang.String sibln = getSiblings(
                usedStep, currentNodeSet);

            str = str+sibln+" endofHelp) ";


          }

        } //end of for

        str = str+" endofInfer) ";

        retStr = str;

  }



    // When the guard fails, retStr stays null, and the concatenation in getNodeSetDetailsSwing
    // turns it into the text null ahead of endUsedToInfer.
    System.out.println("UsedToInfer String REP: "+retStr);

     return   retStr;
  }


  /**
   * Lists the antecedents of the step that used fromNodeSet, but only when there are at least two
   * of them; otherwise, or for null arguments, it returns null.
   */
  public static java.lang.String getSiblings(
      IWInferenceStepOccur infStep, IWNodeSetOccur fromNodeSet) {
    java.lang.String siblingStr = null;
    IWNodeSetOccur pn = null;

    if (infStep != null && fromNodeSet != null) {

        java.util.List antsAvailable = infStep.getAntecedentNodeSetOccurrences();

        if (antsAvailable != null && antsAvailable.size() > 1) { //Meaning, there are SIBLINGS.
          java.util.Iterator antAvailIter = antsAvailable.listIterator();
           fromNodeSet.getIdentifier().getURIString();

          java.lang.String str = "";

          // Every antecedent is listed, including fromNodeSet itself. Example: antecedents A and B
          // give " Siblings: ", link A with " --!) ", link B with " --!) ", then " endOfSiblings)
          // ".
          while (antAvailIter.hasNext()) {
            pn = (IWNodeSetOccur) antAvailIter.next();
            pn.getIdentifier().getURIString();

              str = str+getNodeSetSwingRep(pn)+" --!) ";

          } //end of while (antAvailable)

          str = " Siblings: "+str+" endOfSiblings) ";

          return str;

        } //end of antecedent != null && > 1

      } //end of if(infStep != null)


     return siblingStr;
  }

// Final conclusion row -- specific to query.

  public static java.lang.String getFinalConclusion(
      IWNodeSetOccur fromNodeSet,  IWNodeSetOccur nextNodeSet,
      IWQuery nextNodeSetQuery,
      List nextNodeSetAnswers, boolean isCurrentQuery) {

    // isCurrentQuery is the query-context flag from getNodeSetDetailsSwing. The result joins an
    // optional Conclusion label, the query and question texts, and " endQueryAnswer) "; a null
    // fromNodeSet gives only that marker.
    java.lang.String qString = null;
    java.util.List answerLabelList = null;
    java.lang.String qLabels = "";
    java.lang.String answerTexts = "";
    java.lang.String lang = "English";


    if (fromNodeSet != null) {

      // The Conclusion label naming the answer node set appears only when the current node set is
      // not itself the query context and an answer occurrence was found.
      if (!isCurrentQuery && nextNodeSet != null) {
        java.lang.String qResult = getNodeSetSwingRep(nextNodeSet);

        qLabels = " Conclusion: "+"1. ( "+qResult+" endNodeConc) ";
      }

        if (nextNodeSetQuery != null) {
          qString = new SentenceRenderer(nextNodeSetQuery, lang).getRawString();
        } //end of if (nextNodeSetQuery !=null)
        // collect the questions the query represents
        java.util.List qAnswers = nextNodeSetAnswers;

        // Questions with null or blank content strings are dropped.
        if (qAnswers != null && qAnswers.size() > 0) {
          answerLabelList = new ArrayList();
          java.util.Iterator qaiter = qAnswers.listIterator();
          while (qaiter.hasNext()) {
            IWQuestion q = (IWQuestion) qaiter.next();
            java.lang.String qid = q.getContentString();
            if (qid != null && qid.trim().length() > 0) {
              answerLabelList.add(qid);
            }
          }

        } //end of if qAnswers !=null etc

      // For each question, the query sentence is written again before it. Example: query Q and
      // questions q1 and q2 give "answers Q, representation of q1, answers Q, representation of
      // q2".
      if (!isCurrentQuery) {
        if (qString != null || (answerLabelList != null && answerLabelList.size() > 0)) {

        //add questions to show here...
        if (answerLabelList != null && answerLabelList.size() > 0) {
          Iterator itr = answerLabelList.listIterator();

          while (itr.hasNext()) {
            java.lang.String question = (java.lang.String) itr.next();
            if (qString != null) {
              answerTexts = answerTexts +" that answers the query: ( "+qString+" --!) ";
            }
            answerTexts = answerTexts+" that is a formal representation of the question: "+question+" --!) ";
          } //end of while

        } // end of if (answerLabelList...)
        else {
          // With no questions, this branch needs the query text to be non-blank, while the
          // query-context branch below only needs it to be non-null.
          if (qString != null && qString.trim().length() > 0) {
            answerTexts = answerTexts +" that answers the query: ( "+qString+" --!) ";
          }
        }

        }
      }
      else if (qString != null || (answerLabelList != null && answerLabelList.size() > 0)) {

        // Same layout as above, used when the current node set is itself the query context.
        if (answerLabelList != null && answerLabelList.size() > 0) {
          Iterator itr = answerLabelList.listIterator();

          while (itr.hasNext()) {
            java.lang.String question = (java.lang.String) itr.next();
            if (qString != null) {
              answerTexts = answerTexts +" that answers the query: ( "+qString+" --!) ";
            }
            answerTexts = answerTexts+" that is a formal representation of the question: "+question+" --!) ";
          } //end of while

        }
        else if (qString != null) {
          answerTexts = answerTexts +" that answers the query: ( "+qString+" --!) ";
        }

      }

    } //end of fromNodeSet != null

    return qLabels+answerTexts+" endQueryAnswer) ";
  } //end of getFinalConclusion




    /**
     * Renders a node set as its English sentence and its URI, or returns " No Nodeset " for null.
     * A node set without an identifier makes this throw.
     */
    public static java.lang.String getNodeSetSwingRep(IWNodeSet nodeSet) {
      System.out.println("----getNodeSetSwingRep----");

      if (nodeSet != null){
        java.lang.String nodeSetURI = nodeSet.getIdentifier().getURIString();
        java.lang.String renderedStr = new SentenceRenderer(nodeSet, "English").getRawString();

        System.out.println("RENDERED:  "+renderedStr);

        java.lang.String retStr = " ( URI " +nodeSetURI + " )[IWNodeSet] "+renderedStr;

        System.out.println("RENDERED + URI:  "+retStr);

        // Only this form is returned. Example: rendering "p(a)" with URI u gives " NodeSet Link: (
        // p(a) <-!-> u endNodeSetString) ".
        retStr = " NodeSet Link: ( "+ renderedStr + " <-!-> " +nodeSetURI +" endNodeSetString) ";
        return retStr;

      }
      else {
       System.out.println("Warning -- IWNodeSet NULL");

        return " No Nodeset ";
      }

    }




} //end of PMLSwingViewStringRep
