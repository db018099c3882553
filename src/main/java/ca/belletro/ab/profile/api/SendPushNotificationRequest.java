/*
 * Reports the device's push notification setting and returns the server's reply as a
 * PushNotificationInfoResponseModel through a ResultCallback. The boolean flag from the
 * constructor is stored before the call starts. getDataFormPayload turns it into a Y or N string,
 * builds a DeviceInfo from it, and sets that object's Gson JSON as the form's data object.
 */
package ca.belletro.ab.profile.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.profile.models.PushNotificationInfoResponseModel;
import ca.belletro.ab.session.models.DeviceInfo;

import com.google.gson.Gson;

import app.callback.ResultCallback;

public class SendPushNotificationRequest extends BaseRequest implements OnDataFormFetchCompleted {
    private boolean pnFlag;
    private ResultCallback<PushNotificationInfoResponseModel> callback;

    public SendPushNotificationRequest(boolean flag, ResultCallback<PushNotificationInfoResponseModel> resultCallback) {
        this.pnFlag = flag;
        callback = resultCallback;
        // Runs after pnFlag and the callback are assigned, so the payload and the handlers see
        // both.
        super.fetchData(this);
    }


    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm("PushNotificationInfo");
        // Example: a flag of true gives "Y" and false gives "N"; the string, not the boolean, goes
        // into DeviceInfo.
        String pnFlagStr = this.pnFlag ? "Y":"N";

        DeviceInfo deviceInfo = new DeviceInfo(pnFlagStr);
        dataForm.setDataObject(new Gson().toJson(deviceInfo));
        return dataForm;

    }

    @Override
    public String getResourcePath() {
        return "/profile/notification/PushNotificationInfo";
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
        PushNotificationInfoResponseModel model = new PushNotificationInfoResponseModel(form);
        callback.onSuccess(model);
    }


}
