/*
 * Fetches products for a chosen claim type and provider from the productLookup path. The three
 * constructor values are stored and the fetch begins at once. The "ProductLookup" form sends them
 * as ClaimTypeID, ProviderID and isForNonRegulatedHealthClaim. A success yields a
 * ProductProviderLookupModel and a failure yields the error, both through the callback.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import ca.belletro.ab.claims.model.selectprovider.ProductProviderLookupModel;

import app.callback.ResultCallback;

public class ProductLookupRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String DATA_FORM_ID = "ProductLookup";

    private String claimTypeID;

    private String providerID;

    /**
     * The flag is held as a String, not a boolean, and is sent unchanged as a parameter value.
     */
    private String isForNonRegulatedHealthClaim;

    private final ResultCallback<ProductProviderLookupModel> callback;

    public ProductLookupRequest(String claimTypeID, String providerID, String isForNonRegulatedHealthClaim, ResultCallback<ProductProviderLookupModel> callback) {
        this.callback = callback;
        this.claimTypeID = claimTypeID;
        this.providerID = providerID;
        this.isForNonRegulatedHealthClaim = isForNonRegulatedHealthClaim;
        // This call runs last so that every field read by getDataFormPayload is already set.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Parameters are added in a fixed order: claim type, then provider, then the flag.
        ABCDataForm dataForm = new ABCDataForm(DATA_FORM_ID);
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", claimTypeID));
        dataForm.addDataParameters(new ABCDataParameter("ProviderID", providerID));
        dataForm.addDataParameters(new ABCDataParameter("isForNonRegulatedHealthClaim", isForNonRegulatedHealthClaim));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/productLookup";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // There is no null check here, so the callback passed to the constructor must not be null.
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        // The response is wrapped in a ProductProviderLookupModel before being delivered.
        ProductProviderLookupModel lookupModel = new ProductProviderLookupModel(response);
        this.callback.onSuccess(lookupModel);
    }
}
