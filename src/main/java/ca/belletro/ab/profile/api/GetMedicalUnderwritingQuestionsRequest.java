/*
 * Requests the dependents' medical underwriting questions and delivers them to a ResultCallback as
 * a MedicalUnderwritingQuestionsModel. Construction stores the callback and starts the call
 * through fetchDataGet, with this object as the listener. The success handler parses the returned
 * form into the model, and the failure handler passes the ABCError through unchanged.
 */
package ca.belletro.ab.profile.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.ipDependents.MedicalUnderwritingQuestionsModel;

import app.callback.ResultCallback;

public class GetMedicalUnderwritingQuestionsRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private ResultCallback<MedicalUnderwritingQuestionsModel> callback;

    public GetMedicalUnderwritingQuestionsRequest(ResultCallback<MedicalUnderwritingQuestionsModel> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // No form payload is supplied, so only the resource path distinguishes this request.
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/profile/dependents/getMedQA";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError e) {
        this.callback.onError(e);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm form) {
        this.callback.onSuccess(new MedicalUnderwritingQuestionsModel(form));
    }
}
