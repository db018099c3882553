/*
 * Sends an AddOtherPatient form built from the first name, last name and birth date, and hands the
 * reply to a callback. Constructing the object starts the request through fetchData, with the
 * object itself as the completion listener. On success the returned form is wrapped in
 * AddOtherPatientResponse; on failure the error is forwarded unchanged.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.formdata.AddOtherPatientResponse;

import app.callback.ResultCallback;

public class AddOtherPatientRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private String firstName;
    private String lastName;
    private String birthDate;
    private boolean isClaimSubmission;
    private ResultCallback<AddOtherPatientResponse> callback;

    public AddOtherPatientRequest(String firstName, String lastName, String birthDate, ResultCallback<AddOtherPatientResponse> callback) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.callback = callback;

        // The fields are assigned first, so the payload values and the callback are in place by
        // the time fetchData uses this object.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // These three keys make up the whole form. Their values are the constructor arguments
        // exactly as received.
        ABCDataForm dataForm = new ABCDataForm("AddOtherPatient");
        dataForm.addDataParameters(new ABCDataParameter("FirstName", firstName));
        dataForm.addDataParameters(new ABCDataParameter("LastName", lastName));
        dataForm.addDataParameters(new ABCDataParameter("BirthDate", birthDate));

        return dataForm;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/addOtherPatient";
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        callback.onSuccess(new AddOtherPatientResponse(response));
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }
}
