/*
 * Looks up product-provider data at the productProviderLookup path for a claim type and provider.
 * Construction stores the inputs and immediately starts the fetch. The "ProductProviderLookup"
 * form carries the claim type, provider ID and non-regulated flag, and the answer is passed on as
 * a ProductProviderLookupModel or as an error. It matches ProductLookupRequest in inputs and
 * result type, and differs only in form ID and path.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import ca.belletro.ab.claims.model.selectprovider.ProductProviderLookupModel;

import app.callback.ResultCallback;

public class ProductProviderLookupRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private static final String DATA_FORM_ID = "ProductProviderLookup";

    private String claimTypeID;

    private String providerID;

    private String isForNonRegulatedHealthClaim;

    private final ResultCallback<ProductProviderLookupModel> callback;

    public ProductProviderLookupRequest(String claimTypeID, String providerID, String isForNonRegulatedHealthClaim, ResultCallback<ProductProviderLookupModel> callback) {
        this.callback = callback;
        this.claimTypeID = claimTypeID;
        this.providerID = providerID;
        this.isForNonRegulatedHealthClaim = isForNonRegulatedHealthClaim;
        // The call comes after the assignments; moving it earlier could send null parameter
        // values.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm(DATA_FORM_ID);
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", claimTypeID));
        dataForm.addDataParameters(new ABCDataParameter("ProviderID", providerID));
        // The flag string is passed through without parsing, so whatever value the caller gives is
        // sent as is.
        dataForm.addDataParameters(new ABCDataParameter("isForNonRegulatedHealthClaim", isForNonRegulatedHealthClaim));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/productProviderLookup";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // The callback is used without a null check, here and on success.
        this.callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        // The response is wrapped in a ProductProviderLookupModel before being delivered.
        ProductProviderLookupModel lookupModel = new ProductProviderLookupModel(response);
        this.callback.onSuccess(lookupModel);
    }
}
