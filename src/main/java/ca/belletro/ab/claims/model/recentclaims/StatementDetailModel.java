/*
 * Builds a statement-detail view model from a parsed data form in one pass inside the constructor.
 * The form title becomes the sub-header. Top-level parameters of type "url" supply a URL id and
 * value. Each "ClaimItem" sub-form is turned into one StatementDetailItem, and an "UploadForm"
 * sub-form's "footer" parameter supplies the footer text. Nothing is filled in after construction,
 * so the getters only return what that pass found.
 */
package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSection;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class (POJO) for the Statement Details API response.
 */
public class StatementDetailModel {
	
	private static final String URL = "url";
	private static final String STATEMENT_DETAILS ="StatementDetails";
	
	/**
	 * Items are kept in the order their "ClaimItem" sub-forms appear; the constructor re-creates
	 * this list before filling it.
	 */
	private List<StatementDetailItem> statementDetails = new ArrayList<StatementDetailItem>();
	private String subHeader;
	private String urlValue;
	private String urlID;
	private String footer;
	
	/**
	 * The form must be non-null, since its parameters are read first and would throw a
	 * NullPointerException. Sub-forms with any other id are skipped.
	 */
	public StatementDetailModel(ABCDataForm dataForm) {					
		statementDetails = new ArrayList<StatementDetailItem>();
		parseDataParameters(dataForm);
		this.subHeader = dataForm.getDataFormTitle();
		List<ABCDataSubForm> subForms = dataForm.getDataSubForms();
		if (subForms != null) {
			for (ABCDataSubForm parsedSubform : subForms) {
				// Sub-form ids are matched case-insensitively, so "claimitem" also adds one item.
				if("ClaimItem".equalsIgnoreCase(parsedSubform.getDataSubFormID())){
					statementDetails.add((StatementDetailItem)parsedSubform.getDataObject(StatementDetailItem.class));
				}
				if("UploadForm".equalsIgnoreCase(parsedSubform.getDataSubFormID())){
					List<ABCDataParameter> subformData = parsedSubform.getDataParameters();
					for(ABCDataParameter data :subformData){
						String epofID = data.getType();
						String epofKey = data.getId();
						String epofValue = data.getValue();
						// The key is matched case-insensitively and the type is ignored; if
						// several "footer" parameters exist, the last one wins.
						if(epofKey != null && epofValue != null && epofKey.equalsIgnoreCase("footer")){
							footer = epofValue;
						}
					}
				}
				
			}
		}		
	}
	
	/**
	 * Reads top-level parameters whose type is "url" (any case) and stores both the parameter's id
	 * and its value.
	 */
	private void parseDataParameters(ABCDataForm dataForm){
		List<ABCDataParameter> dataParameter = dataForm.getDataParameters();
		if(dataParameter != null){
			for (ABCDataParameter parsedParameter : dataParameter) {
				String type = parsedParameter.getType();
				String key  = parsedParameter.getId();
				String value = parsedParameter.getValue();
				// Both id and value must be non-null; with two "url" parameters, the later one
				// overwrites the earlier.
				if(key != null && value != null){
					if(URL.equalsIgnoreCase(type)){
						this.urlValue = value;
						this.urlID = key;
					}
				}
			}
		}		
	}

	@SuppressWarnings("unchecked")
	private void parseStatementDetails (ABCDataSubForm dataSubForm){
		List<ABCDataSection> dataSections = dataSubForm.getDataSections();		
		if(dataSections != null){
			for (ABCDataSection parsedSection : dataSections) {
				if(parsedSection != null){
					
					List<StatementDetailItem> statementDetailItems = parsedSection.getDataObjectList(StatementDetailItem.class);
					statementDetails.addAll(statementDetailItems);
				}
			}
		}
	}
	
	public String getFooter() {
		return footer;
	}

	public List<StatementDetailItem> getStatementDetails() {
		return statementDetails;
	}

	public String getSubHeader() {
		return subHeader;
	}
	
}
