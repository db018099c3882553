/*
 * Links another plan by sending a group number and an external ID number, then returns the outcome
 * as a LinkOtherPlanModel through a ResultCallback. The constructor stores the inputs and the
 * callback, then calls fetchData with itself as the listener. getDataFormPayload builds the
 * linkOtherPlan form from the stored values.
 */
package ca.belletro.ab.profile.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.LinkOtherPlanModel;

import app.callback.ResultCallback;

public class LinkOtherPlanRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private String groupNumber;
    private String idNumber;
    private ResultCallback<LinkOtherPlanModel> callback;


    public LinkOtherPlanRequest(String groupNum, String idNum, ResultCallback<LinkOtherPlanModel> callback) {
        this.callback = callback;
        this.groupNumber = groupNum;
        this.idNumber = idNum;
        // Invoked only after all three fields are assigned, so the payload is built from these
        // values.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("linkOtherPlan");
        // groupNum is sent under GROUP_NUMBER and idNum under EXTERNAL_ID, in that order.
        dataForm.addDataParameters(new ABCDataParameter("GROUP_NUMBER", groupNumber));
        dataForm.addDataParameters(new ABCDataParameter("EXTERNAL_ID", idNumber));
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/login/linkOtherPlan";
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
        LinkOtherPlanModel model = new LinkOtherPlanModel(form);
        callback.onSuccess(model);
    }
}
