/*
 * Turns a service response form into display data for a claim review screen. The constructor
 * passes the form to loadItemsFromABCDataForm, which looks up six sub forms by fixed IDs. For each
 * sub form that is present, it copies the title and, except for the expense sub form, indexes the
 * parameters by ID through toMap. The page title and subtitle come from the main form's own
 * parameters. Nothing is set after construction, so any piece the form lacks stays null, and
 * callers reading the getters must expect null.
 */
package ca.belletro.ab.claims.model.submitclaim.reviewclaim;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model representing data of ReviewClaimDetails UI component
 */
public class ReviewClaimDetailsModel {

	/**
	 * These IDs are matched against the IDs the service sends. If an ID does not match, the
	 * related title and map stay null and no error is raised.
	 */
	private static final String SUBTITLE_ID = "SUB_HEADER_REVIEW";
	private static final String TITLE_ID = "HEADER_REVIEW";
	private static final String EXPENSE_SUBFORM_ID = "ExpenseSubForm";
	private static final String PERSONAL_INFO_SUBFORM_ID = "PersonalInfoSubForm";
	private static final String UPDATE_EMAIL_SUBFORM_ID = "EmailUpdateSubForm";
	private static final String DIRECT_DEPOSIT_INFO_SUBFORM_ID = "DirectDepositInfoSubForm";
	private static final String UPDATE_DIRECT_DEPOSIT_SUBFORM_ID = "UpdateDirectDepositSubForm";
	private static final String ACKNOWLEDGEMENT_SUBFORM_ID = "AckAndConsentSubForm";

	/**
	 * Both stay null unless the main form carries a parameter list.
	 */
	private String pageTitle;
	private String pageSubTitle;

	// Expense Summary Data
	private String expenseSummaryTitle;					// ExpenseSubForm data sub form title
	
	private String personalInfoTitle;					// PersonalInfoSubForm data sub form title
	private Map<String, ABCDataParameter> personalInfo;	// PersonalInfoSubForm data parameters data
	private String updateEmailTitle;					// EmailUpdateSubForm data sub form title
	private Map<String, ABCDataParameter> updateEmailSheetData;	// EmailUpdateSubForm data parameters data

	private String directDepositTitle;					// DirectDepositInfoSubForm data sub form title
	private Map<String, ABCDataParameter> directDepositInfo; // DirectDepositInfoSubForm data parameters data
	private String updateDirectDepositTitle;							// UpdateDirectDepositSubForm data sub form title
	private Map<String, ABCDataParameter> updateDirectDepositSheetData;	// UpdateDirectDepositSubForm data parameters data

	private String acknowledgementTitle;								// AckAndConsentSubForm data sub form title
	private Map<String, ABCDataParameter> acknowledgementAndConsentSection;  // AckAndConsentSubForm data parameters data

	/**
	 * All loading happens here, once. A null form yields a model whose every field is null.
	 */
	public ReviewClaimDetailsModel(ABCDataForm abcDataForm){
		loadItemsFromABCDataForm(abcDataForm);
	}

	/**
	 * Method to convert AbcDataForm into this model
	 * 
	 * @param abcDataForm IN ABCDataForm with service response
	 */
	private void loadItemsFromABCDataForm(ABCDataForm abcDataForm) {
		if(abcDataForm == null){
			return;
		}
		
		//Set SubForm Data
		if(abcDataForm != null && abcDataForm.getDataSubForms() != null){ //Expense Summary Data
			// Only the title is kept for the expense sub form; its parameters are never read.
			ABCDataSubForm dataSubForm = abcDataForm.getDataSubForm(EXPENSE_SUBFORM_ID);
			if(dataSubForm != null){ //Set Expense summary detail data/parameter
				expenseSummaryTitle = dataSubForm.getDataSubFormTitle(); 
			}
		}
		//User's Personal Info Data
		if(abcDataForm != null && abcDataForm.getDataSubForms() != null){ 
			ABCDataSubForm dataSubForm = abcDataForm.getDataSubForm(PERSONAL_INFO_SUBFORM_ID);
			if(dataSubForm != null){
				personalInfoTitle = dataSubForm.getDataSubFormTitle(); 
				// The parameters are keyed by their ID so a single field can be fetched without
				// scanning the list.
				personalInfo = toMap(abcDataForm.getDataSubForm(PERSONAL_INFO_SUBFORM_ID).getDataParameters());
			}
		}
		//Data for Updating user's Email
		if(abcDataForm != null && abcDataForm.getDataSubForms() != null){ 
			// This follows the same pattern as above. A missing sub form leaves both its title and
			// its map null, so an absent section can be told apart from a present one by null.
			ABCDataSubForm dataSubForm = abcDataForm.getDataSubForm(UPDATE_EMAIL_SUBFORM_ID);
			if(dataSubForm != null){
				updateEmailTitle = dataSubForm.getDataSubFormTitle();
				updateEmailSheetData = toMap(abcDataForm.getDataSubForm(UPDATE_EMAIL_SUBFORM_ID).getDataParameters());
			}
		}
		//User's Direct deposit Info
		if(abcDataForm != null && abcDataForm.getDataSubForms() != null){ 
			ABCDataSubForm dataSubForm = abcDataForm.getDataSubForm(DIRECT_DEPOSIT_INFO_SUBFORM_ID);
			if(dataSubForm != null){
				directDepositTitle = dataSubForm.getDataSubFormTitle();
				directDepositInfo = toMap(abcDataForm.getDataSubForm(DIRECT_DEPOSIT_INFO_SUBFORM_ID).getDataParameters());
			}
		}
		//Data for updating user's Direct deposit Info
		if(abcDataForm != null && abcDataForm.getDataSubForms() != null){ 
			ABCDataSubForm dataSubForm = abcDataForm.getDataSubForm(UPDATE_DIRECT_DEPOSIT_SUBFORM_ID);
			if(dataSubForm != null){
				updateDirectDepositTitle = dataSubForm.getDataSubFormTitle();
				updateDirectDepositSheetData = toMap(abcDataForm.getDataSubForm(UPDATE_DIRECT_DEPOSIT_SUBFORM_ID).getDataParameters());
			}
		}
		//claim Acknowledgeement, Warning/Privacy note data
		if(abcDataForm != null && abcDataForm.getDataSubForms() != null){ 
			ABCDataSubForm dataSubForm = abcDataForm.getDataSubForm(ACKNOWLEDGEMENT_SUBFORM_ID);
			if(dataSubForm != null){
				acknowledgementTitle = dataSubForm.getDataSubFormTitle();
				acknowledgementAndConsentSection = toMap(abcDataForm.getDataSubForm(ACKNOWLEDGEMENT_SUBFORM_ID).getDataParameters());
			}
		}
		
		//Set Main Form Data
		if(abcDataForm != null && abcDataForm.getDataParameters() != null){
			// This is only reached when the main form has a parameter list; otherwise both page
			// titles stay null. Values are looked up by ID rather than by position.
			pageTitle = abcDataForm.getDataParameter(TITLE_ID);
			pageSubTitle = abcDataForm.getDataParameter(SUBTITLE_ID);
		}
	}
	
	/**
	 * Indexes the parameters by getId() into a new HashMap. The list is iterated directly, so it
	 * must not be null. An empty list gives an empty map. With duplicate IDs the later parameter
	 * replaces the earlier one, e.g. [a→x, a→y] maps a to y. The list order is not kept.
	 */
	private Map<String, ABCDataParameter> toMap(List<ABCDataParameter> dataParameters){
		
		Map<String, ABCDataParameter> dataMap = new HashMap<String, ABCDataParameter>();  
		for(ABCDataParameter p : dataParameters){
			dataMap.put(p.getId(), p);
		}
		
		return dataMap;
	}

	/**
	 * The map-returning getters hand back the maps the model holds, not copies, so a caller's
	 * change is seen by every later reader.
	 */
	public Map<String, ABCDataParameter> getAcknowledgementAndConsentSection() {
		return acknowledgementAndConsentSection;
	}

	public String getAcknowledgementTitle() {
		return acknowledgementTitle;
	}

	public Map<String, ABCDataParameter> getDirectDepositInfo() {
		return directDepositInfo;
	}

	public String getDirectDepositTitle() {
		return directDepositTitle;
	}

	/**
	 * Null when the form had no expense sub form.
	 */
	public String getExpenseSummaryTitle() {
		return expenseSummaryTitle;
	}

	public String getPageSubTitle() {
		return pageSubTitle;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	public Map<String, ABCDataParameter> getPersonalInfo() {
		return personalInfo;
	}

	public String getPersonalInfoTitle() {
		return personalInfoTitle;
	}

	public Map<String, ABCDataParameter> getUpdateDirectDepositSheetData() {
		return updateDirectDepositSheetData;
	}

	public String getUpdateDirectDepositTitle() {
		return updateDirectDepositTitle;
	}

	public Map<String, ABCDataParameter> getUpdateEmailSheetData() {
		return updateEmailSheetData;
	}

	public String getUpdateEmailTitle() {
		return updateEmailTitle;
	}
}
