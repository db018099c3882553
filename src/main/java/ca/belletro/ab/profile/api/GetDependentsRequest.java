/*
 * Requests the profile's dependents and hands them to a ResultCallback as a
 * DependantInformationModel. The constructor stores the callback and then calls fetchDataGet with
 * this object as the listener. The call therefore starts as soon as the object is built, and its
 * outcome returns through onDataFormFetchSuccess or onDataFormFetchFailed.
 */
package ca.belletro.ab.profile.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.DependantInformationModel;

import app.callback.ResultCallback;

public class GetDependentsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<DependantInformationModel> callback;
    public GetDependentsRequest(ResultCallback<DependantInformationModel> callback) {
        this.callback = callback;
        // Runs only after the callback is stored, because both completion handlers dereference it.
        fetchDataGet(this);
    }


    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/profile/dependents/GetDependentsV2";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError e) {
        callback.onError(e);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm form) {
        callback.onSuccess(new DependantInformationModel(form));
    }
}
