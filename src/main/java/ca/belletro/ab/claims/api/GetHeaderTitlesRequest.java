/*
 * Requests header titles for a claim from "/claims/headerTitles" as soon as an instance is built.
 * The constructor stores the claim type, patient and flag values, then hands itself to fetchData.
 * The payload and path overrides describe the request. The answer arrives through
 * onDataFormFetchSuccess or onDataFormFetchFailed, which forward it to the caller's callback.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.formdata.DinMessage;

import app.callback.ResultCallback;

public class GetHeaderTitlesRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private String isForNonRegulatedHealthClaim;

    private String selectedClaimType;

    private String patientIndvID;

    private String patientFirstName;
    private ResultCallback<DinMessage> callback;

    public GetHeaderTitlesRequest(String claimType, String patientIndvID, String isForNonRegulatedHealthClaim, String patientFirstName, ResultCallback<DinMessage> callback) {
        this.isForNonRegulatedHealthClaim = isForNonRegulatedHealthClaim;
        this.selectedClaimType = claimType;
        this.patientIndvID = patientIndvID;
        this.patientFirstName = patientFirstName;
        this.callback = callback;
        // The fields are assigned before this call so that the payload built for the fetch sees
        // the caller's values rather than nulls.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("HeaderTitles");
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", selectedClaimType));
        dataForm.addDataParameters(new ABCDataParameter("PatientIndvID", patientIndvID));
        dataForm.addDataParameters(new ABCDataParameter("isForNonRegulatedHealthClaim", isForNonRegulatedHealthClaim));
        // This is an exact, case-sensitive match, so only "OtherNew" adds the first name.
        // patientIndvID must be non-null here because equals is called on it.
        if (patientIndvID.equals("OtherNew")) {
            dataForm.addDataParameters(new ABCDataParameter("PatientFirstName", patientFirstName));
        }
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/headerTitles";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        // The raw response form is wrapped in a DinMessage before the callback sees it.
        this.callback.onSuccess(new DinMessage(response));
    }
}
