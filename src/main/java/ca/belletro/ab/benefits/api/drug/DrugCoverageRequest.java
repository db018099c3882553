/*
 * Fetches drug coverage details with no request body and reports them to an optional callback.
 * Building the object starts the request, because the constructor calls fetchDataGet(this) as soon
 * as the callback is stored. The overrides give the path "/benefits/drugs/coverage" and empty
 * payloads, and completion either wraps the form in DrugCoverageModel or forwards the ABCError.
 */
package ca.belletro.ab.benefits.api.drug;

import ca.belletro.ab.benefits.model.drug.DrugCoverageModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class DrugCoverageRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<DrugCoverageModel> callback;

    public DrugCoverageRequest(ResultCallback<DrugCoverageModel> callback) {

        this.callback = callback;

        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        return "/benefits/drugs/coverage";
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {

        // A null callback is tolerated here and in onDataFormFetchSuccess, and the outcome is then
        // discarded.
        if(callback != null) {
            callback.onError(abcError);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {

        if(callback != null) {
            callback.onSuccess(new DrugCoverageModel(abcDataForm));
        }

    }
}
