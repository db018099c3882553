/*
 * Requests the list of providers for a claim type at the providerLookup path. The constructor
 * saves the claim type and the non-regulated flag, then starts the fetch. The "ProviderLookup"
 * form sends both as parameters, and the callback receives a ProviderLookupModel on success or the
 * error on failure.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.claims.model.selectprovider.ProviderLookupModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

public class ProviderLookupRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String DATA_FORM_ID = "ProviderLookup";

    private final ResultCallback<ProviderLookupModel> callback;

    private String claimTypeID;

    private String isForNonRegulatedHealthClaim;


    public ProviderLookupRequest(String claimTypeID, String isForNonRegulatedHealthClaim, ResultCallback<ProviderLookupModel> callback) {
        this.callback = callback;
        this.claimTypeID = claimTypeID;
        this.isForNonRegulatedHealthClaim = isForNonRegulatedHealthClaim;
        // The fetch is started from the constructor, so creating the object is what sends the
        // request; no separate call is needed.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm(DATA_FORM_ID);
        // Only the claim type and the flag are sent; this form has no provider parameter.
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", claimTypeID));
        dataForm.addDataParameters(new ABCDataParameter("isForNonRegulatedHealthClaim", isForNonRegulatedHealthClaim));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/providerLookup";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // The callback must be non-null, because both completion methods call it directly.
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        ProviderLookupModel providerLookupModel = new ProviderLookupModel(response);
        this.callback.onSuccess(providerLookupModel);
    }
}
