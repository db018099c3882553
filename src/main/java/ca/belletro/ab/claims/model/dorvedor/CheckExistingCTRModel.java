/*
 * Reads a returned data form into popup content for the claim total report check. An empty form
 * title sets the existing flag and stops. Otherwise the title becomes the popup title, and the
 * SUCCESS_MESSAGE parameter, matched case-insensitively, becomes the popup text.
 */
package ca.belletro.ab.claims.model.dorvedor;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class CheckExistingCTRModel {
	private boolean isExistingCTRModel = false;
	private String popUpTitle;
	private String popUpText;

	public CheckExistingCTRModel(final ABCDataForm checkExistingClaimAction) {
		// getDataFormTitle() must return a non-null value here; when the title is empty, both
		// popup fields stay null.
		if (checkExistingClaimAction.getDataFormTitle().length() == 0) {
			isExistingCTRModel = true;
			return;
		} else {
			this.popUpTitle = checkExistingClaimAction.getDataFormTitle();
		}
		for (final ABCDataParameter inputForm : checkExistingClaimAction.getDataParameters()) {
			final String key = inputForm.getId();
			final String value = inputForm.getValue();
			if (key != null && value != null) {
				final String keyInLower = key;
				if (keyInLower.equalsIgnoreCase("SUCCESS_MESSAGE")) {
					this.popUpText = value;
					this.popUpText = value.replace("&#39;", "'");
				}
			}
		}

	}

	public String getPopUpText() {
		return popUpText;
	}

	public String getPopUpTitle() {
		return popUpTitle;
	}

	public boolean isExistingCTRModel() {
		return isExistingCTRModel;
	}
}
