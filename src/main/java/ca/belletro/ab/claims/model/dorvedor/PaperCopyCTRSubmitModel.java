/*
 * Reads the result of submitting a claim total report by mail from a data form into success
 * status, success message and failure message strings.
 */
package ca.belletro.ab.claims.model.dorvedor;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class PaperCopyCTRSubmitModel {
	private String successStatus;
	private String successMessage;
	private String failMessage;

	public PaperCopyCTRSubmitModel(final ABCDataForm submitMailCTRAction) {
		// Only a form whose id equals submitTotalReportByMail, ignoring case, is read. Any other
		// id leaves all three fields null, and a null id throws NullPointerException.
		if (submitMailCTRAction.getDataFormID().equalsIgnoreCase("submitTotalReportByMail")) {
			for (final ABCDataParameter inputForm : submitMailCTRAction.getDataParameters()) {
				final String key = inputForm.getId();
				final String value = inputForm.getValue();
				// Parameters with a null id or value are skipped. Keys match case-insensitively,
				// and a repeated key keeps its last value.
				if (key != null && value != null) {
					final String keyInLower = key;
					if (keyInLower.equalsIgnoreCase("IS_SUCCESS")) {
						this.successStatus = value;
					}
					if (keyInLower.equalsIgnoreCase("SUCCESS_MESSAGE")) {
						this.successMessage = value;
					}
					if (keyInLower.equalsIgnoreCase("FAIL_MESSAGE")) {
						this.failMessage = value;
					}
				}
			}

		}
	}

	public String getFailMessage() {
		return failMessage;
	}

	public String getSuccessMessage() {
		return successMessage;
	}

	public String getSuccessStatus() {
		return successStatus;
	}

	public void setFailMessage(final String failMessage) {
		this.failMessage = failMessage;
	}
}
