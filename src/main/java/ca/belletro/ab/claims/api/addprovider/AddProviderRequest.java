/*
 * Sends a provider record, a claim type id and a non-regulated-health-claim flag to the
 * add-provider resource, and reports the outcome through a ResultCallback. The constructor stores
 * its inputs and starts the fetch at once. getDataFormPayload builds the form from those stored
 * values. The two completion hooks either pass the ABCError on unchanged or wrap the returned form
 * in an AddedProviderIdModel.
 */
package ca.belletro.ab.claims.api.addprovider;

import ca.belletro.ab.claims.model.addprovider.AddProviderModel;
import ca.belletro.ab.claims.model.addprovider.AddedProviderIdModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import app.callback.ResultCallback;

public class AddProviderRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<AddedProviderIdModel> callback;
    private String claimTypeId;
    private String isNonRegHealthClaim;
    private AddProviderModel addProviderModel;

    public AddProviderRequest(AddProviderModel  addProviderModel, String claimTypeId, String isNonRegHealthClaim,
                              ResultCallback<AddedProviderIdModel> callback) {
        this.callback = callback;
        this.claimTypeId = claimTypeId;
        this.isNonRegHealthClaim = isNonRegHealthClaim;
        this.addProviderModel = addProviderModel;
        // The fields are assigned before this call so that they are already set whenever
        // getDataFormPayload reads them.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("AddProvider");
        // The model is set as the data object directly rather than being converted to JSON first;
        // the two strings follow it as named parameters.
        dataForm.setDataObject(addProviderModel);
        dataForm.addDataParameters(new ABCDataParameter("ClaimTypeID", claimTypeId));
        dataForm.addDataParameters(new ABCDataParameter("isForNonRegulatedHealthClaim", isNonRegHealthClaim));

        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/addProvider";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm data) {
        callback.onSuccess(new AddedProviderIdModel(data));
    }
}
