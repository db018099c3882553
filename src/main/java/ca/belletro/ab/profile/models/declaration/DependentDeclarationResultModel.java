/*
 * Pulls the header, confirmation message, confirmation note, and a button label with its link
 * target out of one data form. It does this by matching parameter ids against four constant keys.
 */
package ca.belletro.ab.profile.models.declaration;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class DependentDeclarationResultModel {
	private String confirmMsg, confirmNote, urlText, urlLink, header;
	
	public DependentDeclarationResultModel(ABCDataForm dataForm){
		loadModelFromData(dataForm);
	}
	
	/**
	 * The title is read before the null check on the parameters, so a null form fails here. A
	 * missing parameter list only leaves the four values null.
	 */
	private void loadModelFromData(ABCDataForm dataForm) {
		header=dataForm.getDataFormTitle();
		if (dataForm.getDataParameters() != null) {
			for (ABCDataParameter parameters : dataForm.getDataParameters()) {
				// Ids are compared ignoring case, and each parameter is checked against all four
				// keys. If an id repeats, the last match overwrites the earlier ones.
				if (CONFIRM_MSG.equalsIgnoreCase(parameters.getId())) {
					this.confirmMsg = parameters.getValue();
				}
				if (CONFIRM_NOTE.equalsIgnoreCase(parameters.getId())) {
					this.confirmNote = parameters.getValue();
				}
				if (VIEW_YAP_PLAN_BUTTON.equalsIgnoreCase(parameters.getId())) {
					this.urlText = parameters.getValue();
				}
				if (YAP_PLAN_URL.equalsIgnoreCase(parameters.getId())) {
					this.urlLink = parameters.getValue();
			}	}
		}

	}

	public String getConfirmMsg() {
		return confirmMsg;
	}

	public String getConfirmNote() {
		return confirmNote;
	}

	public String getHeader() {
		return header;
	}

	public String getUrlLink() {
		return urlLink;
	}

	public String getUrlText() {
		return urlText;
	}
	private static final String CONFIRM_MSG = "CONFIRM_MSG";
	private static final String CONFIRM_NOTE = "CONFIRM_NOTE";
	private static final String VIEW_YAP_PLAN_BUTTON = "VIEW_YAP_PLAN_BUTTON";
	private static final String YAP_PLAN_URL = "YAP_PLAN_URL";

}
