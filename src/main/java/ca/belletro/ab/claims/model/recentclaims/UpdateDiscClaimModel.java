/*
 * Reads the reply to a claim update into display fields, but only when the form id is
 * "updateDiscClaims" (case-insensitive). For any other form every getter returns null. The
 * top-level "resultCode" parameter gives the result code. The "ackSubmitDiscClaim" sub-form gives
 * the title, the header text, the plan-rules link and the second header line, which is exposed as
 * the footer text.
 */
package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;

import java.util.List;

public class UpdateDiscClaimModel {
	
	private static final String RESULT_CODE = "resultCode";
	private static final String HEADER_TEXT = "HEADER_TEXT";
	private static final String HEADER_TEXT_LINK = "HEADER_TEXT_LINK";
	private static final String HEADER_TEXT_SECOND = "HEADER_TEXT_SECOND";
	private static final String UPDATE_DISC_CLAIMS = "updateDiscClaims";
	private static final String ACK_SUBMIT_DISC_CLAIM = "ackSubmitDiscClaim";
	private static final String URL = "url";
	
	private String headerText;
	private String footerText;
	private String resultCode;
	private String dataSubFormTitle;
	private String viewPlanRulesLink;

	/**
	 * Parameter ids and sub-form ids are all compared case-insensitively, and a parameter with a
	 * null id or value is skipped.
	 */
	public UpdateDiscClaimModel(ABCDataForm parsedForm) {
		if (UPDATE_DISC_CLAIMS.equalsIgnoreCase(parsedForm.getDataFormID())) {			
			List<ABCDataParameter> dataParams = parsedForm.getDataParameters();
			if (dataParams != null) {
				for (ABCDataParameter parsedParam : dataParams) {
					String paramType = parsedParam.getType();
					String paramId = parsedParam.getId();
					String paramVal = parsedParam.getValue();
					if (paramId != null && paramVal != null) {
						// If "resultCode" appears more than once, the last value is kept.
						if (RESULT_CODE.equalsIgnoreCase(paramId)) {
							this.resultCode = paramVal;
						}
					}
				}
			}
			List<ABCDataSubForm> subForms = parsedForm.getDataSubForms();
			if (subForms != null) {
				for (ABCDataSubForm parsedSubfrom : subForms) {					
					// If several acknowledgement sub-forms exist, each later one overwrites the
					// fields set by earlier ones.
					if(ACK_SUBMIT_DISC_CLAIM.equalsIgnoreCase(parsedSubfrom.getDataSubFormID())){
						this.dataSubFormTitle = parsedSubfrom.getDataSubFormTitle();
						List<ABCDataParameter> subFormDataParam = parsedSubfrom.getDataParameters();

						if (subFormDataParam != null) {
							for (ABCDataParameter parsedParam : subFormDataParam) {
								String paramType = parsedParam.getType();
								String paramId = parsedParam.getId();
								String paramVal = parsedParam.getValue();
								if (paramId != null && paramVal != null) {
									// "HEADER_TEXT" is matched by id alone, whatever its type; the
									// longer ids "HEADER_TEXT_LINK" and "HEADER_TEXT_SECOND" are
									// distinct strings and never match here.
									if (HEADER_TEXT.equalsIgnoreCase(paramId)) {
										this.headerText = paramVal;
									}
									// A "HEADER_TEXT_LINK" parameter is used only when its type is "url";
									// one with no type is ignored.
									if (HEADER_TEXT_LINK.equalsIgnoreCase(paramId) && URL.equalsIgnoreCase(paramType)) {
										this.viewPlanRulesLink = paramVal;
									}
									// The second header line is stored as the footer text.
									if (HEADER_TEXT_SECOND.equalsIgnoreCase(paramId)) {
										this.footerText = paramVal;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public String getDataSubFormTitle() {
		return dataSubFormTitle;
	}

	public String getFooterText() {
		return footerText;
	}

	public String getHeaderText() {
		return headerText;
	}

	public String getResultCode() {
		return resultCode;
	}
	
	public String getViewPlanRulesLink(){
		return viewPlanRulesLink;
	}

}
