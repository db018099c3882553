/*
 * Reads one validity flag from a data form's parameters, leaving it false when the form has no
 * parameters.
 */
package ca.belletro.ab.common.models;

import ca.belletro.ab.common.objects.ABCDataForm;

public class ValidateInstitutionNumberModel {
    private final static String  PARAMETER_ID = "IsInstitutionNumberValid";

    private boolean isValid = false;

    public ValidateInstitutionNumberModel(ABCDataForm dataForm) {

        if (dataForm.getDataParameters() != null) {
          // Boolean.valueOf is true only for the text "true", ignoring case; null or any other
          // text gives false.
          isValid = Boolean.valueOf(dataForm.getDataParameter(PARAMETER_ID));
        }
    }

    public boolean isValid() {
        return isValid;
    }
}
