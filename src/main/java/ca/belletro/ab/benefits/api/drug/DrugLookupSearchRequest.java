/*
 * Posts a drug lookup search and reports the parsed response to a callback. The constructor stores
 * the callback and the DrugLookupSearchModel, then calls fetchData(this). getDataFormPayload turns
 * that model into JSON with Gson for the data object. Completion wraps the returned form in
 * DrugLookUpSearchResponse or forwards the ABCError.
 */
package ca.belletro.ab.benefits.api.drug;

import ca.belletro.ab.benefits.model.drug.DrugLookUpSearchResponse;
import ca.belletro.ab.benefits.model.drug.DrugLookupSearchModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

import com.google.gson.Gson;

public class DrugLookupSearchRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<DrugLookUpSearchResponse> callback;
    private DrugLookupSearchModel requestData;


    public DrugLookupSearchRequest(ResultCallback<DrugLookUpSearchResponse> callback, DrugLookupSearchModel requestData) {
        // Neither argument is checked. The callback is called on completion without a null check,
        // so it must be non-null, while requestData is turned into JSON as given.
        this.callback = callback;
        this.requestData = requestData;
        fetchData(this);

    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();
        dataForm.setDataObject(new Gson().toJson(requestData));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/drugs/lookupResult";
    }

    @Override
    public String getStringPayload() {
        // The string payload is null here, where the GET requests in this package return an empty
        // string.
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        callback.onSuccess(new DrugLookUpSearchResponse(abcDataForm));
    }
}
