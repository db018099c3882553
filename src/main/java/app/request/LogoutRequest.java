/*
 * Ends the IAM session by sending back the four cookie names and tokens that LoginRequest stored
 * on the MemberServicesApp instance. It then reports the outcome to the LogoutAction callback
 * without passing on any response data.
 */
package app.request;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.callback2.RequestCallback;
import app.session.LogoutAction;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public final class LogoutRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final RequestCallback callback;

    public LogoutRequest(LogoutAction callback) {
        this.callback = callback;
        setIsFromIAM(true);
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/logout/V1/logout";
    }

    @Override
    public String getStringPayload() {
        Map<String, String> map = new HashMap<>();
        // Each value goes back under the response key it was read from at login; for example,
        // profileId holds what arrived as cookieName.
        map.put("cookieName", MemberServicesApp.instance.profileId);
        map.put("sessionToken", MemberServicesApp.instance.accountNumber);
        map.put("loginCookieName", MemberServicesApp.instance.channelId);
        map.put("loginSessionToken", MemberServicesApp.instance.memberId);
        Gson gson = new Gson();
        return gson.toJson(map);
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
        // The response form is ignored; only completion is signalled.
        callback.onSuccess();
    }
}
