/*
 * Extracts one result code from a form whose id is cancelClaim, compared case-insensitively. Any
 * other form id, a null parameter list, or no matching parameter leaves resultValue null.
 */
package ca.belletro.ab.claims.model.recentclaims;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.List;

public class CancelClaimModel {

	private static final String CANCEL_CLAIM = "cancelClaim";
	private static final String RSULT_CODE = "resultCode";
	private String resultValue;

	public CancelClaimModel(final ABCDataForm abcDataForm) {

		final String formId = abcDataForm.getDataFormID();
		if (CANCEL_CLAIM.equalsIgnoreCase(formId)) {
			final List<ABCDataParameter> dataParams = abcDataForm.getDataParameters();
			if (dataParams != null) {
				for (ABCDataParameter abcDataParam : dataParams) {

					final String dataParamType = abcDataParam.getType();
					final String dataParamId = abcDataParam.getId();
					final String dataParamValue = abcDataParam.getValue();
					// Parameters with a null id or value are skipped; if resultCode appears more
					// than once, the last value wins.
					if (dataParamId != null && dataParamValue != null) {
						if (RSULT_CODE.equalsIgnoreCase(dataParamId)) {

							resultValue = dataParamValue;
						}
					}
				}
			}
		}
	}

	public String getResultValue() {
		return resultValue;
	}

}
