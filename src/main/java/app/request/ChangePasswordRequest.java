/*
 * Changes the signed-in user's password through the IAM profile service, sending the current and
 * new passwords as a JSON string built with Gson. Failure and success each log an Apptentive event
 * before reaching the ResultCallback. On success the new password is also written to the shared
 * UserSession first, so code run from the callback can read it.
 */
package app.request;

import apptentive.com.android.feedback.Apptentive;

import app.callback.ResultCallback;
import app.session.UserSession;

import ca.belletro.ab.common.ABCConfigurationManager;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public final class ChangePasswordRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final String currentPassword, newPassword;
    public final ResultCallback<ABCDataForm> callback;

    public ChangePasswordRequest(String currentPassword, String newPassword, ResultCallback<ABCDataForm> callback) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.callback = callback;
        // Flags the request as IAM-bound before fetchData starts it; LoginRequest, LogoutRequest
        // and SecurityQuestionsRequest do the same.
        setIsFromIAM(true);
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/WS/profile/V1/changepasswordservice";
    }

    @Override
    public String getStringPayload() {
        // The target URL is read from the configuration at the moment the payload is built.
        String targetUrl = ABCConfigurationManager.getTargetUrl();
        Map<String, String> map = new HashMap<>();
        map.put("idType", "PART-PORTAL-USER-ID");
        map.put("password", currentPassword);
        map.put("appID", "ECA");
        map.put("targetURL", targetUrl);
        map.put("newPassword", newPassword);
        Gson gson = new Gson();
        // Serialises the map to a flat JSON object such as
        // {"idType":"PART-PORTAL-USER-ID","password":...,"newPassword":...}. The key order follows
        // the HashMap and is not fixed.
        return gson.toJson(map);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        Apptentive.engage("account_security_fail");
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        Apptentive.engage("account_security_success");
        // keep the new password in the session
        UserSession.getInstance().newPassword = newPassword;
        // Runs after the session update, so the callback sees the new password already stored.
        callback.onSuccess(dataForm);
    }
}
