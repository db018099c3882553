/*
 * Requests credentials for a given mobile app code and environment code and delivers them to a
 * ResultCallback as a UACredentialsModel. The constructor stores both codes and the callback
 * before calling fetchData with this object as the listener. getDataFormPayload then packs the two
 * codes into a GetUACredentials form. On success the response form is wrapped in the model; errors
 * pass straight through to the callback.
 */
package ca.belletro.ab.profile.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.profile.models.UACredentialsModel;

import app.callback.ResultCallback;

public class GetUACredentialsRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private ResultCallback<UACredentialsModel> callback;
    String mobileAppCode;
    String mobileEnvironmentCode;
    public GetUACredentialsRequest(String mobileAppCode, String mobileEnvironmentCode,
                                   ResultCallback<UACredentialsModel> callback) {

        this.mobileAppCode = mobileAppCode;
        this.mobileEnvironmentCode = mobileEnvironmentCode;
         this.callback = callback;
        // Called last, so the two codes that getDataFormPayload reads are already assigned.
        fetchData(this);
    }


    @Override
    public ABCDataForm getDataFormPayload() {

        ABCDataForm form = new ABCDataForm("GetUACredentials");
        form.addDataParameters(new ABCDataParameter("mobileAppCode",mobileAppCode));
        form.addDataParameters(new ABCDataParameter("mobileEnvironmentCode",mobileEnvironmentCode));
        return form;
    }

    @Override
    public String getResourcePath() {
        return "/profile/notification/GetUACredentials";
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
        // The whole response form goes to the model's constructor, and the callback receives only
        // the model.
        UACredentialsModel model = new UACredentialsModel(form);
        callback.onSuccess(model);
    }
}
