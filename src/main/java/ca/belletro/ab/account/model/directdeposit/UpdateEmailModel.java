/*
 * Takes the email address from an ABCDataForm's EmailID parameter and leaves it null when the
 * parameter list or that parameter is missing.
 */
package ca.belletro.ab.account.model.directdeposit;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class UpdateEmailModel {
	
	private String emailId;

	public UpdateEmailModel(ABCDataForm dataForm) {
		List<ABCDataParameter> dataParameters = dataForm.getDataParameters();
		if (dataParameters != null) {
			for (ABCDataParameter dataParameter : dataParameters) {
				String id = dataParameter.getId();
				String value = dataParameter.getValue();
				if (id != null && value != null) {
					// The id is matched case-insensitively, and with duplicates the last non-null
					// value wins.
					if ("EmailID".equalsIgnoreCase(id)) {
						emailId = value;
					} 
				}
			}
		}
	}
	
	public String getEmailId() {
		return emailId;
	}


}
