package ca.belletro.ab.claims.model.submitclaim.salaryContinuance;

import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class is to contain Steps details(Cause of disability/ Medical Practitioner/ Additional Info/ Document Upload/ Review) of Salary Continuance Claim Data
 * 
 */
public class SCClaimStepModel {

	/**
	 * The section must not be null, because its title and parameters are read with no check.
	 */
	public SCClaimStepModel(ABCDataSection abcDataSection){
		
		this.sectionTitle = abcDataSection.getDataSectionTitle();
		// Reads the parameter with id "instruction" as the section instruction text.
		this.sectionInstruction = abcDataSection.getDataParameter("instruction");
		//Import all the data parameters to the MAP 
		this.dataParameters = abcDataSection.getDataParameters();
		// Each parameter's value is put in the dictionary by id, so a duplicate id keeps only the
		// last value.
		if(dataParameters!= null && !dataParameters.isEmpty()) {
			for (ABCDataParameter dataParameter : dataParameters) {
				dataLabelDictionary.put(dataParameter.getId(), dataParameter.getValue());
			}
		}
		
		// The personal info object is set only when the section holds one of that type; otherwise
		// it stays null.
		if(abcDataSection.getDataObject() != null && abcDataSection.getDataObject(SCPersonalInfo.class)!= null)
		{
			this.personalInfoModel = (SCPersonalInfo) abcDataSection.getDataObject(SCPersonalInfo.class);
		}
		// Each named sub section is optional. A missing one leaves its list null rather than
		// empty.
		ABCDataSection subSection = abcDataSection.getDataSection("AddDocument");
		if(subSection != null) {
			dropDownItemModelList =subSection.getDataObjectList(SCDocumentUploadDropdownModel.class);
		}
		
		
		subSection = abcDataSection.getDataSection("RequiredDocuments");
		if(subSection != null) {
			requiredDocumentModelList =subSection.getDataObjectList(SCDocumentUploadDropdownModel.class);
		}
		
		subSection = abcDataSection.getDataSection("OptionalDocuments");
		if(subSection != null) {
			optionalDocumentModelList =subSection.getDataObjectList(SCDocumentUploadDropdownModel.class);
		}
	}
	

	/**
	 * 
	 * @return the data dictionary Map with all the labels of the SubForm
	 */
	public Map<String, String> getDataLabelDictionary() {
		return dataLabelDictionary;
	}
	
	/**
	 * Method to return all the parameters
	 * @return the list of data parameters
	 */
	public List<ABCDataParameter> getDataParameters() {
		return dataParameters;
	}
	/**
	 * Method to return the dropdown item model list for upload document
	 * @return the list of the elements for drop down items
	 */
	public List<SCDocumentUploadDropdownModel> getDropDownItemModelList() {
		return dropDownItemModelList;
	}
	/**
	 * Method to return the dropdown optional item model list for upload document
	 * @return the list of the elements for optional drop down items
	 */
	public List<SCDocumentUploadDropdownModel> getOptionalDocumentModelList() {
		return optionalDocumentModelList;
	}

	/**
	 * Method to return the personalInfoModel
	 * @return SC Personal Info Model
	 */
	public SCPersonalInfo getPersonalInfoModel() {
		return personalInfoModel;
	}
	
	/**
	 * Method to return the dropdown Required item model list for upload document
	 * @return the list of the elements for required drop down items
	 */
	public List<SCDocumentUploadDropdownModel> getRequiredDocumentModelList() {
		return requiredDocumentModelList;
	}
	
	public String getSectionInstruction() {
		return sectionInstruction;
	}

	public String getSectionTitle() {
		return sectionTitle;
	}

	/**
	 * This is package-visible and mutable, so code in the same package can change the labels after
	 * construction.
	 */
	Map<String, String> dataLabelDictionary = new HashMap<String,String>();
	private String sectionTitle;
	private String sectionInstruction;
	private List<ABCDataParameter> dataParameters;
	
	private SCPersonalInfo personalInfoModel;
	private List<SCDocumentUploadDropdownModel> dropDownItemModelList;
	private List<SCDocumentUploadDropdownModel> requiredDocumentModelList;
	private List<SCDocumentUploadDropdownModel> optionalDocumentModelList;
	
}
