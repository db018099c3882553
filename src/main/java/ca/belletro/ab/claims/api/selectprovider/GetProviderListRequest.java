/*
 * Requests the provider list for a claim type and a non-regulated-health flag, and hands the
 * parsed ProviderLookupModel, or the error, to the callback. The constructor saves both inputs and
 * then starts fetchData with this object as listener, so results arrive through the two
 * onDataFormFetch methods.
 */
package ca.belletro.ab.claims.api.selectprovider;

import ca.belletro.ab.claims.model.selectprovider.ProviderLookupModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

public class GetProviderListRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<ProviderLookupModel> callback;
    private String claimTypeId;
    private String isNonRegHealthClaim;

    public GetProviderListRequest(ResultCallback<ProviderLookupModel> callback, String claimTypeId, String isNonRegHealthClaim) {
        this.callback = callback;
        this.claimTypeId = claimTypeId;
        this.isNonRegHealthClaim = isNonRegHealthClaim;
        // The fields are assigned first because getDataFormPayload reads them; it builds a fresh
        // ProviderLookup form on every call rather than caching one.
        fetchData(GetProviderListRequest.this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("ProviderLookup");
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", claimTypeId));
        dataForm.addDataParameters(new ABCDataParameter("isForNonRegulatedHealthClaim", isNonRegHealthClaim));
        return dataForm;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/providerLookup";
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        // The raw form is turned into a ProviderLookupModel before it reaches the callback, so
        // callers never see the ABCDataForm on success.
        ProviderLookupModel providerLookupModel = new ProviderLookupModel(dataForm);
        callback.onSuccess(providerLookupModel);
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }
}
