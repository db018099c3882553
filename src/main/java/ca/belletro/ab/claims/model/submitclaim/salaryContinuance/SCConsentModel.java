package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

/**
 * Model for the Consent view.
 */
public class SCConsentModel {
	
	private static final String INSTRUCTION = "instruction";
	private static final String CHECKBOX_TEXT = "checkboxText";
	private static final String PAPER_CLAIM_TEXT = "paperClaimText";
	private static final String PAPER_CLAIM_LINK_TEXT = "paperClaimLinkText";
	private static final String CONSENT = "consent";
	private static final String CONFIRMATION_TEXT = "confirmationText";
	private static final String START_CLAIM = "statNewClaimButtonLabel";
	private static final String CONTINUE_CLAIM = "continueClaimButtonLabel";
	private static final String LATEST_CLAIM_START_DATE = "latestClaimStartDate";

	private String headerText;
	private String subHeaderText;
	private String checkboxText;
	private String paperClaimText;
	private String paperClaimLinkText;
	private String instructionText;
	private String consentText;
	private String consentTitle;
	private String paperClaimConfirmationText;
	private String paperClaimConfirmationTitle;
	private String existingClaimText;
	private String existingClaimTitle;

	private String startNewClaimBtn;
	private String continueClaimBtn;
	
	private boolean hasExistingClaim = false;
	private String lastClaimStartDate = "";

	/**
	 * The form and its "ConsentForm" sub form must both exist, because both are used with no null
	 * check.
	 */
	public SCConsentModel(ABCDataForm abcDataForm) {

		this.headerText = abcDataForm.getDataFormTitle();

		List<ABCDataParameter> dataParams = abcDataForm.getDataParameters();
		if(dataParams != null && !dataParams.isEmpty()) {
			for (ABCDataParameter dataParameter : dataParams) {
				// The match ignores case. Having this parameter at all marks an existing claim,
				// and its value becomes the last start date. With duplicates, the last one wins.
				if (LATEST_CLAIM_START_DATE.equalsIgnoreCase(dataParameter.getId())) {
					this.hasExistingClaim = true;
					this.lastClaimStartDate = dataParameter.getValue();
				}
			}
		}

		// A missing "ConsentForm" sub form makes the next line throw.
		ABCDataSubForm dataSubForm = abcDataForm.getDataSubForm("ConsentForm");
		this.subHeaderText = dataSubForm.getDataSubFormTitle();
		
		//Data Parameter
		List<ABCDataParameter> dataParameters = dataSubForm.getDataParameters(); 
		if(dataParameters != null && !dataParameters.isEmpty()){
			for(ABCDataParameter dataParam : dataParameters){
				if (CHECKBOX_TEXT.equalsIgnoreCase(dataParam.getId())) {
					checkboxText = dataParam.getValue();
				}
				if (PAPER_CLAIM_TEXT.equalsIgnoreCase(dataParam.getId())) {
					// Non-breaking space entities are turned into plain spaces. A null value here
					// would throw.
					paperClaimText = dataParam.getValue().replace("&nbsp;", " ");
				}	
				if (PAPER_CLAIM_LINK_TEXT.equalsIgnoreCase(dataParam.getId())) {
					paperClaimLinkText = dataParam.getValue();
				}
			}
		}

		// Instruction section
		ABCDataSection instructionSection = dataSubForm.getDataSection("Instructions");
		if(instructionSection != null){
			dataParameters = instructionSection.getDataParameters();
			if(dataParameters != null && !dataParameters.isEmpty()){
				for(ABCDataParameter dataParam : dataParameters){
					if (INSTRUCTION.equalsIgnoreCase(dataParam.getId())) {
						instructionText = dataParam.getValue();
					}
				}
			}
		}
		
		// Consent section
		ABCDataSection consentSection = dataSubForm.getDataSection("Consent");
		if(consentSection != null){
			consentTitle = consentSection.getDataSectionTitle();
			dataParameters = consentSection.getDataParameters();
			if(dataParameters != null && !dataParameters.isEmpty()){
				for(ABCDataParameter dataParam : dataParameters){
					if (CONSENT.equalsIgnoreCase(dataParam.getId())) {
						consentText = dataParam.getValue();
					}
				}
			}
		}

		// Paper claim confirmation section
		ABCDataSection paperClaimSection = dataSubForm.getDataSection("PaperClaimConfirmation");
		if(paperClaimSection != null){
			paperClaimConfirmationTitle = paperClaimSection.getDataSectionTitle();
			dataParameters = paperClaimSection.getDataParameters();
			if(dataParameters != null && !dataParameters.isEmpty()){
				for(ABCDataParameter dataParam : dataParameters){
					if (CONFIRMATION_TEXT.equalsIgnoreCase(dataParam.getId())) {
						paperClaimConfirmationText = dataParam.getValue();
					}
				}
			}
		}

		// Existing claim section
		ABCDataSection existingClaimSection = dataSubForm.getDataSection("ExistingClaimSection");
		if(existingClaimSection != null){
			existingClaimTitle = existingClaimSection.getDataSectionTitle();
			dataParameters = existingClaimSection.getDataParameters();
			if(dataParameters != null && !dataParameters.isEmpty()){
				for(ABCDataParameter dataParam : dataParameters){
					// The existing claim body text is matched on the literal id "text", ignoring
					// case.
					if ("text".equalsIgnoreCase(dataParam.getId())) {
						existingClaimText = dataParam.getValue();
					}
					if (START_CLAIM.equalsIgnoreCase(dataParam.getId())) {
						startNewClaimBtn = dataParam.getValue();
					}
					if (CONTINUE_CLAIM.equalsIgnoreCase(dataParam.getId())) {
						continueClaimBtn = dataParam.getValue();
					}
				}
			}
		}
	}

	/**
	 * Method to return the checkbox text
	 * 
	 * @return the checkbox text
	 */
	public String getCheckboxText() {
		return checkboxText;
	}

	/**
	 * Method to return the consent text
	 * 
	 * @return the consent text
	 */
	public String getConsentText() {
		return consentText;
	}

	/**
	 * Method to return the consent title
	 * 
	 * @return the consent title
	 */
	public String getConsentTitle() {
		return consentTitle;
	}

	public String getContinueClaimBtn() {
		return continueClaimBtn;
	}

	/**
	 * Method to return the existing claim text
	 * 
	 * @return the existing claim text
	 */
	public String getExistingClaimText() {
		return existingClaimText;
	}

	/**
	 * Method to return the existing claim title
	 * 
	 * @return the existing claim title
	 */
	public String getExistingClaimTitle() {
		return existingClaimTitle;
	}

	/**
	 * Method to return the header text
	 * 
	 * @return the header text
	 */
	public String getHeaderText() {
		return headerText;
	}

	/**
	 * Method to return the instruction text
	 * 
	 * @return the instruction text
	 */
	public String getInstructionText() {
		return instructionText;
	}

	/**
	 * 
	 * @return the lastClaimStartDate
	 */
	public String getLastClaimStartDate() {
		// This is an empty string, not null, when no existing claim parameter is present.
		return lastClaimStartDate;
	}

	/**
	 * Method to return the paper claim confirmation text
	 * 
	 * @return the paper claim confirmation text
	 */
	public String getPaperClaimConfirmationText() {
		return paperClaimConfirmationText;
	}

	/**
	 * Method to return the paper claim confirmation title
	 * 
	 * @return the paper claim confirmation title
	 */
	public String getPaperClaimConfirmationTitle() {
		return paperClaimConfirmationTitle;
	}

	/**
	 * Method to return the paper claim link text
	 * 
	 * @return the paper claim link text
	 */
	public String getPaperClaimLinkText() {
		return paperClaimLinkText;
	}

	/**
	 * Method to return the paper claim text
	 * 
	 * @return the paper claim text
	 */
	public String getPaperClaimText() {
		return paperClaimText;
	}

	public String getStartNewClaimBtn() {
		return startNewClaimBtn;
	}

	/**
	 * Method to return the sub header text
	 * 
	 * @return the sub header text
	 */
	public String getSubHeaderText() {
		return subHeaderText;
	}

	/**
	 * 
	 * @return the hasExistingClaim
	 */
	public boolean isHasExistingClaim() {
		return hasExistingClaim;
	}
}
