/*
 * Works like the plain provider specialty lookup but for regulated health claims: it posts a claim
 * type id to a separate endpoint and turns the response into the same ProviderClassListModel. The
 * constructor sets both fields before calling fetchData with itself as listener, so the payload
 * builder and the result handlers below can use them.
 */
package ca.belletro.ab.claims.api.findprovider;

import app.callback.ResultCallback;

import ca.belletro.ab.claims.model.findprovider.ProviderClassListModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

public class ProviderClassRequestRegulatedHealth extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<ProviderClassListModel> callback;
    private String claimTypeId;

    public ProviderClassRequestRegulatedHealth(ResultCallback<ProviderClassListModel> callback, String claimTypeId) {

        this.callback = callback;
        this.claimTypeId = claimTypeId;
        this.fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/providerSpecialityRegulatedHealth";
    }


    @Override
    public ABCDataForm getDataFormPayload() {
        // Both the path and the form name differ from the non-regulated request; the form name
        // here is providerSpecialityRegulated, with a lower-case start, while the parameter key
        // ClaimTypeID is the same.
        ABCDataForm dataForm = new ABCDataForm("providerSpecialityRegulated");
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", this.claimTypeId));
        return dataForm;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        this.callback.onError(error);

    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm result) {

        this.callback.onSuccess(new ProviderClassListModel(result));

    }

    @Override
    public String getStringPayload() {
        return null;
    }
}
