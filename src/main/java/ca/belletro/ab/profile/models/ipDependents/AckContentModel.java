/*
 * Finds the acknowledgement-and-consent parameter in a data form and keeps its id and text value
 * for display.
 */
package ca.belletro.ab.profile.models.ipDependents;

import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.io.Serializable;

public class AckContentModel implements Serializable {
	
	private String id, value;
	private static String ID = "ackAndConsent";

	public AckContentModel(ABCDataForm dataForm) {
		loadModelFromData(dataForm);
	}

	private void loadModelFromData(ABCDataForm dataForm) {
		// A null form or a null parameter list leaves value null. Matching ignores case, and the
		// first match wins because of the break.
		if ((dataForm != null) && dataForm.getDataParameters() != null) {
			for (ABCDataParameter parameters : dataForm.getDataParameters()) {
				if (ID.equalsIgnoreCase(parameters.getId())) {
					id = parameters.getId();
					value = parameters.getValue();
					break;
				}
			}
		}
	}

	public String getValue() {
		return value;
	}
}
