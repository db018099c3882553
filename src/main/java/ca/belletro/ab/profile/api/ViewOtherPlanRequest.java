/*
 * Fetches the list from the viewOtherPlan resource and delivers it as an ArrayList of BenefitGroup
 * through a ResultCallback. Construction stores the callback and starts the call with
 * fetchDataGet, sending no payload. On success the response form is parsed into a
 * ViewOtherPlanModel, but only that model's plan list reaches the callback.
 */
package ca.belletro.ab.profile.api;

import app.menu.BenefitGroup;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.ViewOtherPlanModel;

import java.util.ArrayList;

import app.callback.ResultCallback;

public class ViewOtherPlanRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<ArrayList<BenefitGroup>> callback;

    public ViewOtherPlanRequest(ResultCallback<ArrayList<BenefitGroup>> callback) {
        this.callback = callback;
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/login/viewOtherPlan";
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
        ViewOtherPlanModel model = new ViewOtherPlanModel(form);
        // The model is dropped after this line. Whatever getPlans() returns is passed on
        // unchanged, null included.
        ArrayList<BenefitGroup> plans = model.getPlans();
        callback.onSuccess(plans);
    }
}
