/*
 * Loads drug authorization data of one AuthorizationType and reports it to an optional callback.
 * The type chooses the endpoint, because getResourcePath appends its servicePath to
 * "/benefits/drugs/". The type is also handed to DrugAuthorizationModel along with the returned
 * form. The constructor stores both values and calls fetchDataGet(this) at once.
 */
package ca.belletro.ab.benefits.api.drug;

import ca.belletro.ab.benefits.model.drug.AuthorizationType;
import ca.belletro.ab.benefits.model.drug.DrugAuthorizationModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback.ResultCallback;

public class LoadDrugAuthorizationDataRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<DrugAuthorizationModel> callback;
    private final AuthorizationType authorizationType;

    public LoadDrugAuthorizationDataRequest(AuthorizationType authorizationType, ResultCallback<DrugAuthorizationModel> callback){
        this.authorizationType = authorizationType;
        this.callback = callback;

        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return new ABCDataForm();
    }

    @Override
    public String getResourcePath() {
        // authorizationType must be non-null. A servicePath of "x" would give the path
        // "/benefits/drugs/x".
        return "/benefits/drugs/" + authorizationType.servicePath;
    }

    @Override
    public String getStringPayload() {
        return "";
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        ResultCallback<DrugAuthorizationModel> callback = this.callback;
        if (callback != null) {
            callback.onError(abcError);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm form) {
        // callback is final, so the local copy and this.callback are the same object. A null
        // callback drops the result.
        ResultCallback<DrugAuthorizationModel> callback = this.callback;
        if (callback != null) {
            this.callback.onSuccess(new DrugAuthorizationModel(form, authorizationType));
        }
    }


}
