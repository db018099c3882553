/*
 * Builds a view of a submitted claim from an ABCDataForm, all inside the constructor, which hands
 * the form to one loader; after that, only the getters and the show-app-rating setter touch the
 * state. The loader first reads top-level parameters and subforms. It then lets a standard drug
 * subform, when present, overwrite the status, claim number, title, PWO flag, explanations and
 * plan amounts. A compound drug subform fills the separate pending number and explanations, and
 * two supporting-document subforms are read in turn, the second replacing the first's title and
 * description.
 */
package ca.belletro.ab.claims.model.submitclaim;

import app.claims.expense.MessageConcatenator;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Claims Submitted Object Model
 */

public class ClaimSubmittedModel {

	/**
	 * Keys looked up in the form; several are read both at the top level and again inside the
	 * standard drug subform, where the later read wins.
	 */
	private static final String CLAIM_STATUS								= "ClaimStatus";
	private static final String HEADER_SUBFORM_ID              				= "HeaderText";
	private static final String EXPENSE_EXPLANATIONS_SUBFORM_ID             = "ClaimExpenseExplanations";
    private static final String FOOTER_SUBFORM_ID                           = "FooterText";
    private static final String SD_SUBFORM_ID                             	= "StandardDrugClaims";
    private static final String CD_SUBFORM_ID                               = "CompoundDrugClaims";
    private static final String PWO_SUBFORM_ID                              = "PWO";
    private static final String CLAIM_NUMBER                                = "ClaimNumber";
    private static final String CLAIM_RECEIVED_DATE                         = "ReceiveDate";
    private static final String SUPPORTING_DOCUMENTS_SUBFORM  				= "SupportingDocText";
    /**
     * Two distinct supporting-document subform ids: the text-array layout is read first and the
     * parameter layout second, so when both exist the second decides the title and description.
     */
    private static final String SUPPORTING_DOCUMENTS_SUBFORM_2  				= "SupportingDocuments";

	private String pageTitle;
	private String pageSubTitle;
	private String subTitle;
	private String claimStatus;
	/**
	 * Starts empty so the footer loop can append to it, and stays empty when no footer subform
	 * exists.
	 */
	private String footerText												= "";
	private String claimNumber;
	private String pendingClaimNumber;
    private String claimReceivedDate 										= null;
	/**
	 * Stays false unless a PWO subform or the PWO section of the standard drug subform says
	 * otherwise.
	 */
	private boolean isPWORequired 											= false;
	/**
	 * Explanations for the claim itself; the pending list below comes only from the compound drug
	 * subform and stays null without it.
	 */
	private List<SubmittedClaimInfo> expenseExplanations;
	private List<SubmittedClaimInfo> pendingExpenseExplanations;
    private SubmittedClaimPlanInfo planInfo;
	private boolean showAppRating 											= false;
	private String supporting_documents_title;
	/**
	 * Description and footer default to empty strings, but the title has no default and stays null
	 * when neither supporting-document subform is present.
	 */
	private String supporting_documents_description							= "";
	private String supporting_documents_footer								= "";

	public ClaimSubmittedModel(ABCDataForm dataFormObj) {
		// All parsing happens here: a null form leaves every field at its default, and a malformed
		// supporting-document array throws out of the constructor.
		loadItemsFromABCDataForm(dataFormObj);
	}

	/**
	 * Use the data form object, cast the elements to the object so that we can get the detail we need
	 * @param dataForm
	 */
	private void loadItemsFromABCDataForm(ABCDataForm dataForm)
	{

		// A null form skips everything, which also leaves planInfo null, since it is created only
		// inside this block.
		if (dataForm != null)
		{
			/**
			 * Set the title
			 */
			subTitle = dataForm.getDataFormTitle(); 
			// These top-level values are provisional; the standard drug block below replaces them
			// whenever that subform exists.
			claimStatus = dataForm.getDataParameter(CLAIM_STATUS);
			claimNumber = dataForm.getDataParameter(CLAIM_NUMBER);
			claimReceivedDate = dataForm.getDataParameter(CLAIM_RECEIVED_DATE);
			
			/**
			 * Populate the expense explanations if they exist
			 */
            if (dataForm.getDataSubForm("ClaimExpenseExplanations") != null) {
              // The cast relies on the list type token so that the data object comes back as
              // SubmittedClaimInfo entries.
              ABCDataSubForm dataSubForm = dataForm.getDataSubForm(EXPENSE_EXPLANATIONS_SUBFORM_ID);
              expenseExplanations = (List<SubmittedClaimInfo>) dataSubForm.getDataObject(SubmittedClaimInfo.LIST_TOKEN);
            }
            
            /**
              * Populate the header text in the form section
              */
             ABCDataSubForm dataSubForm = dataForm.getDataSubForm(HEADER_SUBFORM_ID);
             
             // Without a header subform, both the page title and the page subtitle stay null.
             if (dataSubForm != null) {
            	 pageTitle = dataSubForm.getDataSubFormTitle();
            	 if (dataSubForm.getDataObject() != null) {
            		 List<String> headerTextLines  = dataSubForm.getDataObjectList(String.class);
            		 if (headerTextLines != null) {
            			 for (String line : headerTextLines) {
            				 // Each pass overwrites the subtitle, so for lines A, B, C only C is
            				 // kept; an empty list leaves it null.
            				 pageSubTitle = line; // only use the final line
            			 }
            		 }
            	 }
             }

            /**
             * Populate the footer text if it exist
             */
            if (dataForm.getDataSubForm(FOOTER_SUBFORM_ID) != null) {
              ABCDataSubForm footerSubForm = dataForm.getDataSubForm(FOOTER_SUBFORM_ID);
              List<String> headerTextLines  = (List<String>) footerSubForm.getDataObject(new TypeToken<List<String>>(){}.getType() );
              if (headerTextLines != null) {
                  for (String line : headerTextLines) {
                    // The running footer text plus the current line is passed to the concatenator
                    // with a line-break tag once per line, so the lines are added in their list
                    // order.
                    footerText = MessageConcatenator.concat(this.footerText + line,
                    "<br>");
                  }
              }
            }

            if (dataForm.getDataSubForm(PWO_SUBFORM_ID) != null) {
              ABCDataSubForm classSubForm = dataForm.getDataSubForm(PWO_SUBFORM_ID);
              String isPWORequiredStr     = classSubForm.getDataParameter("pwoIsRequired");
              // Boolean.valueOf gives true only for the text true in any letter case; a missing
              // parameter or any other text yields false.
              isPWORequired = Boolean.valueOf(isPWORequiredStr);
            }
            
            /**
             * Get the plan info data parameters
             */
            planInfo = new SubmittedClaimPlanInfo();
            if (dataForm.getDataParameters() != null) {
              planInfo.setTotalAmountPaid(dataForm.getDataParameter("TotalAmountPaid"));
              planInfo.setAmountPaidbyOtherABCPlan(dataForm.getDataParameter("AmountPaidbyOtherABCPlan"));
              planInfo.setDirectDepositPaymentDate(dataForm.getDataParameter("directDepositPaymentDate"));
              planInfo.setClaimNumber(dataForm.getDataParameter("ClaimNumber"));
              String showAppRatingStr = dataForm.getDataParameter("ShowAppRating");
              // A blank or missing flag keeps the current value instead of forcing false; only
              // non-blank text is parsed, so yes would still give false.
              if (showAppRatingStr != null && showAppRatingStr.trim().length() > 0) {
            	  showAppRating=Boolean.valueOf(showAppRatingStr);
              }
            }
            
            if (dataForm.getDataSubForm(SD_SUBFORM_ID) != null)
            {
              ABCDataSubForm drugSubForm = dataForm.getDataSubForm(SD_SUBFORM_ID);
              // The standard drug subform may carry a PWO section; when it does, its flag replaces
              // any value taken from the top-level PWO subform.
              ABCDataSection pwoDataSection =  drugSubForm.getDataSection(PWO_SUBFORM_ID);
              // When the section is missing, the current flag is turned into text and parsed back,
              // so a true from the top-level PWO subform survives: true becomes "true" and then
              // true again.
              String isPWORequiredStr = pwoDataSection != null ? pwoDataSection.getDataParameter("pwoIsRequired") : String.valueOf(isPWORequired);
            	  
              isPWORequired = Boolean.valueOf(isPWORequiredStr);
              
              // From here to the end of the block, title, status, number and date are overwritten
              // without checking whether the drug subform carries them.
              subTitle = drugSubForm.getDataSubFormTitle();
            	 
    		  claimStatus = drugSubForm.getDataParameter(CLAIM_STATUS);
  			  claimNumber = drugSubForm.getDataParameter(CLAIM_NUMBER);
			  claimReceivedDate = drugSubForm.getDataParameter(CLAIM_RECEIVED_DATE);
    		/**
    		 * Populate the expense explanations if they exist for standard claim
    		 */
    		if (drugSubForm.getDataSection(EXPENSE_EXPLANATIONS_SUBFORM_ID) != null) {
    			ABCDataSection drugClaimDataSection = drugSubForm.getDataSection(EXPENSE_EXPLANATIONS_SUBFORM_ID);
    			// Replaces any top-level explanations, but only when the drug subform has its own
    			// section.
    			expenseExplanations = (List<SubmittedClaimInfo>) drugClaimDataSection.getDataObject(SubmittedClaimInfo.LIST_TOKEN);
    		}

          /**
           * Get the plan info data parameters
           */
          if (drugSubForm.getDataParameters() != null) {
        	// Writes into the same planInfo created above, so these amounts replace the top-level
        	// ones; the rating flag again changes only on non-blank text.
        	planInfo.setTotalAmountPaid(drugSubForm.getDataParameter("TotalAmountPaid"));
        	planInfo.setAmountPaidbyOtherABCPlan(drugSubForm.getDataParameter("AmountPaidbyOtherABCPlan"));
            planInfo.setDirectDepositPaymentDate(drugSubForm.getDataParameter("directDepositPaymentDate"));
            planInfo.setClaimNumber(drugSubForm.getDataParameter("ClaimNumber"));
            String showAppRatingStr = drugSubForm.getDataParameter("ShowAppRating");
            if (showAppRatingStr != null && showAppRatingStr.trim().length() > 0) {
            	showAppRating=Boolean.valueOf(showAppRatingStr);
            }
          }
            }
            
            if (dataForm.getDataSubForm(CD_SUBFORM_ID) != null)
            {
          	  ABCDataSubForm drugSubForm = dataForm.getDataSubForm(CD_SUBFORM_ID);
    		  // Compound drug claims feed only the pending fields, leaving the main claim number
    		  // and explanations untouched.
    		  pendingClaimNumber = drugSubForm.getDataParameter(CLAIM_NUMBER);
    		/**
    		 * Populate the expense explanations if they exist for compound claims
    		 */
    		if (drugSubForm.getDataSection(EXPENSE_EXPLANATIONS_SUBFORM_ID) != null) {
    			ABCDataSection drugClaimDataSection = drugSubForm.getDataSection(EXPENSE_EXPLANATIONS_SUBFORM_ID);
    			pendingExpenseExplanations = (List<SubmittedClaimInfo>) drugClaimDataSection.getDataObject(SubmittedClaimInfo.LIST_TOKEN);
    		}
        }
            
            /**
              * Populate the document list. 
            */
            if (dataForm.getDataSubForm(SUPPORTING_DOCUMENTS_SUBFORM) != null)
            {
            	supporting_documents_title = dataForm.getDataSubForm(SUPPORTING_DOCUMENTS_SUBFORM).getDataSubFormTitle();
            	try {
					// The section's data object is treated as a JSON array whose first element is
					// the description and whose second is the footer; a missing element raises
					// JSONException, which is rethrown unchecked and aborts construction.
					supporting_documents_description = ((JSONArray) dataForm.getDataSubForm(SUPPORTING_DOCUMENTS_SUBFORM).getDataSection("SupportingDocListText").getDataObject()).getString(0);
					supporting_documents_footer = ((JSONArray) dataForm.getDataSubForm(SUPPORTING_DOCUMENTS_SUBFORM).getDataSection("SupportingDocListText").getDataObject()).getString(1);
				} catch (JSONException e) {
					throw new RuntimeException(e) ;
				}
            }
            
            /**
             * Populate the document list. 
           */
            ABCDataSubForm supportingDocumentSubForm;
           if ((supportingDocumentSubForm = dataForm.getDataSubForm(SUPPORTING_DOCUMENTS_SUBFORM_2)) != null)
           {
        	   supporting_documents_title = supportingDocumentSubForm.getDataSubFormTitle();
        	   // Cleared so the text built below never appends to a description left by the
        	   // earlier subform.
        	   supporting_documents_description = "";
        	   // Without parameters, the description stays empty and the footer keeps any earlier
        	   // value.
        	   if (supportingDocumentSubForm.getDataParameters() != null) {
        		   supporting_documents_footer = supportingDocumentSubForm.getDataParameter("footer");
        		   
        		   // Builds the text followed by four bullet items, each preceded by two break
        		   // tags; for example, text Intro and items a to d give Intro<br><br>• a<br><br>•
        		   // b and so on. Java string concatenation writes null for any missing parameter.
        		   supporting_documents_description += supportingDocumentSubForm.getDataParameter("text");
        		   supporting_documents_description += "<br>"; supporting_documents_description += "<br>"; supporting_documents_description += "\u2022 "+supportingDocumentSubForm.getDataParameter("text1");
        		   supporting_documents_description += "<br>"; supporting_documents_description += "<br>"; supporting_documents_description += "\u2022 "+supportingDocumentSubForm.getDataParameter("text2");
        		   supporting_documents_description += "<br>"; supporting_documents_description += "<br>"; supporting_documents_description += "\u2022 "+supportingDocumentSubForm.getDataParameter("text3");
        		   supporting_documents_description += "<br>"; supporting_documents_description += "<br>"; supporting_documents_description += "\u2022 "+supportingDocumentSubForm.getDataParameter("text4");
        	   }
        	   
           }
		}
	}


	/**
	 * @return the claimNumber
	 */
	public String getClaimNumber() {
		return claimNumber;
	}

    /**
     * @return the claimReceivedDate
     */
    public String getClaimReceivedDate() {
        return claimReceivedDate;
    }

	/**
	 * @return the claimStatus
	 */
	public String getClaimStatus() {
		return claimStatus;
	}

	/**
	 * @return the expenseExplanations
	 */
	public List<SubmittedClaimInfo> getExpenseExplanations() {
		// Returns the stored list itself, not a copy, or null when no explanations were found.
		return expenseExplanations;
	}
	
	/**
	 * @return the footerText
	 */
	public String getFooterText() {
		return footerText;
	}

	/**
	 * @return the pageSubTitle
	 */
	public String getPageSubTitle() {
		return pageSubTitle;
	}

	/**
	 * @return the pageTitle
	 */
	public String getPageTitle() {
		return pageTitle;
	}

	/**
	 * @return the pendingClaimNumber
	 */
	public String getPendingClaimNumber() {
		return pendingClaimNumber;
	}

	/**
	 * @return the pendingExpenseExplanations
	 */
	public List<SubmittedClaimInfo> getPendingExpenseExplanations() {
		return pendingExpenseExplanations;
	}

	/**
	 * @return the planInfo
	 */
	public SubmittedClaimPlanInfo getPlanInfo() {
		// Non-null whenever the form passed to the constructor was non-null.
		return planInfo;
	}
	
	/**
	 * @return the subTitle
	 */
	public String getSubTitle() {
		return subTitle;
	}

	/**
	 * @return the supporting_documents_description
	 */
	public String getSupporting_documents_description() {
		return supporting_documents_description;
	}

	/**
	 * @return the supporting_documents_footer
	 */
	public String getSupporting_documents_footer() {
		return supporting_documents_footer;
	}

	/**
	 * @return the supporting_documents_title
	 */
	public String getSupporting_documents_title() {
		return supporting_documents_title;
	}

	/**
	 * @return the isPWORequired
	 */
	public boolean isPWORequired() {
		return isPWORequired;
	}

	public boolean isShowAppRating() {
		return showAppRating;
	}

	/**
	 * The only mutator; lets callers override the flag parsed from the form after construction.
	 */
	public void setShowAppRating(boolean showAppRating) {
		this.showAppRating = showAppRating;
	}

}
