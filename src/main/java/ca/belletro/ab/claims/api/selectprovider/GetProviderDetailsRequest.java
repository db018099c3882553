/*
 * Builds a provider-details lookup from a claim type id, a provider id and a non-regulated-health
 * flag, starts it in the constructor and passes the outcome to the given callback. The constructor
 * stores the callback, fills parameters, then calls fetchData with this object as the completion
 * listener, so the result comes back through onDataFormFetchSuccess or onDataFormFetchFailed. The
 * overridden payload and path methods describe the request, which sends the three parameters under
 * the form ID ProductProviderLookup.
 */
package ca.belletro.ab.claims.api.selectprovider;

import ca.belletro.ab.claims.model.selectprovider.ProductProviderLookupModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.ResultCallback;

public class GetProviderDetailsRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private static final String DATA_FORM_ID = "ProductProviderLookup";

    private ResultCallback<ProductProviderLookupModel> callback;

    private List<ABCDataParameter> parameters;

    public GetProviderDetailsRequest(ResultCallback<ProductProviderLookupModel> callback, String claimTypeId, String providerId, String isForNonRegulatedHealthClaim) {
        this.callback = callback;
        // Runs before fetchData so that parameters is already set if the payload is read during
        // that call; with the two lines swapped, getDataFormPayload could hand on null.
        getRequestParameters(claimTypeId, providerId, isForNonRegulatedHealthClaim);
        fetchData(GetProviderDetailsRequest.this);
    }

    private void getRequestParameters(String claimTypeId, String providerId, String isForNonRegulatedHealthClaim) {
        ABCDataParameter claimTypeIdParam = new ABCDataParameter("ClaimTypeID", claimTypeId);
        ABCDataParameter providerIDParam = new ABCDataParameter("ProviderID", providerId);
        ABCDataParameter isForNonRegulatedHealthClaimParam = new ABCDataParameter("isForNonRegulatedHealthClaim", isForNonRegulatedHealthClaim);

        // Arrays.asList gives a fixed-size list, so adding to parameters later throws
        // UnsupportedOperationException.
        parameters = Arrays.asList(claimTypeIdParam,providerIDParam,isForNonRegulatedHealthClaimParam);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm(DATA_FORM_ID);
        dataForm.setDataParameters(parameters);
        dataForm.setDataSubForms(new ArrayList<>());
        return dataForm;
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/productProviderLookup";
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(new ProductProviderLookupModel(dataForm));
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }
}
