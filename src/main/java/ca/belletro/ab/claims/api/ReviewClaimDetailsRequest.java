/*
 * Fetches review details for a claim at "/claims/reviewClaimDetails". The constructor builds the
 * parameters from its arguments and from the shared ClaimManager singleton, then starts the fetch.
 * getDataFormPayload wraps that list in a "ReviewClaims" form with no data object or sub-forms,
 * and the callback receives a ReviewClaimDetailsModel or the error.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.claims.model.submitclaim.reviewclaim.ReviewClaimDetailsModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.List;

import app.claims3.ClaimManager;

import app.callback.ResultCallback;

public class ReviewClaimDetailsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String DATA_FORM_ID = "ReviewClaims";
    private static final String OTHER = "Other";

    private final ResultCallback<ReviewClaimDetailsModel> callback;
    private List<ABCDataParameter> parameters;

    public ReviewClaimDetailsRequest(ResultCallback<ReviewClaimDetailsModel> callback, String claimTypeID, String patientIndv) {
        this.callback = callback;
        // Parameters are built before the fetch so that the payload has them, and they stay fixed
        // from construction on.
        setRequestParameters(claimTypeID, patientIndv);
        fetchData(this);
    }

    private void setRequestParameters(String claimTypeID, String patientIndv) {
        parameters = new ArrayList<>();
        parameters.add(new ABCDataParameter("ClaimTypeID", claimTypeID));
        parameters.add(new ABCDataParameter("PatientIndvID", patientIndv));
        // The test reads ClaimManager's providerSelection, not the patientIndv argument. It is
        // case-insensitive with the constant first, so a null ID gives false. For example, "other"
        // adds the first name, while "OtherNew" does not.
        if (OTHER.equalsIgnoreCase(ClaimManager.getInstance().providerSelection.patientIndvID)) {
            // The first name also comes from the shared providerSelection and is read at
            // construction time.
            parameters.add(new ABCDataParameter("PatientFirstName", ClaimManager.getInstance().providerSelection.patientFirstName));
        }
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();
        dataForm.setDataFormID(DATA_FORM_ID);
        dataForm.setDataObject(null);
        dataForm.setDataSubForms(null);
        dataForm.setDataParameters(parameters);
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/reviewClaimDetails";
    }

    @Override
    public String getStringPayload() {
        // An empty string is returned rather than null, as in PatientLookupRequest.
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        this.callback.onSuccess(new ReviewClaimDetailsModel(response));
    }
}
