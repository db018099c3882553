/*
 * Copies the PatientIndvID and PatientName parameters from the server's data form into final
 * fields at construction, with no checking or conversion.
 */
package app.formdata;

import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * The patient the server added for a claim: the new individual id and name.
 */
public final class AddOtherPatientResponse {
    public final String patientId;
    public final String patientName;

    public AddOtherPatientResponse(ABCDataForm abcForm) {
        patientId = abcForm.getDataParameter("PatientIndvID");
        patientName = abcForm.getDataParameter("PatientName");
    }
}
