/*
 * Loads the member's landing information after login and stores it as a LandingModel on the
 * LoginFlow's session before signalling success. The payload carries empty credentials plus app
 * and OS details. Every failure ends at the LoginFlow's result callback. Only errors with an
 * unrecognized id and an empty global message are first given the generic localized text.
 */
package app.request;

import android.content.Context;
import android.os.Build;

import app.callback2.LoginCallback;
import app.menu.LandingModel;
import app.menu.SessionPreferences;
import app.session.LoginFlow;

import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public final class MemberInfoRequest extends BaseRequest implements OnDataFormFetchCompleted {

    /**
     * Always the LoginFlow from the constructor, so the casts in the result methods hold.
     */
    public final LoginCallback callback;

    public MemberInfoRequest(LoginFlow callback) {
        this.callback = callback;
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/login/loadMemberInfo";
    }

    @Override
    public String getStringPayload() {
        Map<String, String> map = new HashMap<>();
        // The login ID and password are sent as empty strings. osVersion is the SDK level as text,
        // so 33 becomes "33".
        map.put("loginID", "");
        map.put("password", "");
        map.put("appVersion", "8.8.0");
        map.put("osPlatform", "Android");
        map.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
        Gson gson = new Gson();
        return gson.toJson(map);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        Context context = SessionPreferences.application;
        // The three known error ids are forwarded as they are, skipping the generic message
        // fallback below; matching ignores case.
        if ("SHOW_NO_ACTIVE_PLAN_WITH_SIGN_OUT".equalsIgnoreCase(error.getGlobalFieldMessage().getErrorId())) {
            ((LoginFlow) callback).resultCallback.onError(error);
        } else if ("SHOW_NO_ACTIVE_PLAN_WITH_LINK_PLANS".equalsIgnoreCase(error.getGlobalFieldMessage().getErrorId())) {
            ((LoginFlow) callback).resultCallback.onError(error);
        } else if ("System_Invalid_Session".equalsIgnoreCase(error.getGlobalFieldMessage().getErrorId())) {
            ((LoginFlow) callback).resultCallback.onError(error);
        } else {
            // Only an empty message is replaced; a non-empty server message reaches the callback
            // unchanged.
            if (error.getGlobalFieldMessage().getGlobalErrorMessage().length() == 0) {
                error.getGlobalFieldMessage().setGlobalErrorMessage(context.getString(R.string.alert_Generic_Error_Message));
            }
            ((LoginFlow) callback).resultCallback.onError(error);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm form) {
        LandingModel landingModel = new LandingModel(form);
        LoginFlow loginFlow = (LoginFlow) callback;
        // Stored before onSuccess so the flow can read the landing model when it continues.
        loginFlow.session.landingModel = landingModel;
        loginFlow.resultCallback.onSuccess();
    }
}
