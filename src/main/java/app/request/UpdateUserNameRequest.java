/*
 * Sends a user-name change in the same pattern. The constructor stores the new name, password and
 * callback, flags the request as IAM and starts fetchData with itself as listener.
 * getStringPayload builds a flat JSON body. The fetch callbacks pass the error or the returned
 * form straight to the ResultCallback.
 */
package app.request;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCConfigurationManager;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the member's user name; the current password authorizes the change, like
 * ChangePasswordRequest.
 */
public final class UpdateUserNameRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final String newUserName, password;
    public final ResultCallback<ABCDataForm> callback;

    public UpdateUserNameRequest(String newUserName, String password, ResultCallback<ABCDataForm> callback) {
        this.newUserName = newUserName;
        this.password = password;
        this.callback = callback;
        setIsFromIAM(true);
        // Runs last so that the name, password and callback are all set when the request starts.
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/WS/profile/V1/changeuseridservice";
    }

    @Override
    public String getStringPayload() {
        Map<String, String> map = new HashMap<>();
        map.put("idType", "PART-PORTAL-USER-ID");
        map.put("password", password);
        map.put("appID", "ECA");
        // Read from configuration each time the payload is built, not when the request is
        // constructed.
        map.put("targetURL", ABCConfigurationManager.getTargetUrl());
        map.put("newUserId", newUserName);
        // Gives five string keys (idType, password, appID, targetURL, newUserId) in HashMap order,
        // with no nesting.
        return new Gson().toJson(map);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        callback.onSuccess(dataForm);
    }
}
