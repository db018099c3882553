/*
 * Logs a user in through the IAM login service and stores the returned cookie names and tokens on
 * the MemberServicesApp instance, where LogoutRequest reads them back. The UserSession
 * double-login flag chooses both the resource path and whether internal-user credentials join the
 * JSON payload. A failure without a global message is replaced by a generic localized error. A
 * successful response that asks for a password change is reported through onError instead of
 * onSuccess.
 */
package app.request;

import android.app.Application;

import app.callback2.ResultCallback;
import app.menu.SessionPreferences;
import app.session.UserSession;

import ca.belletro.ab.MemberServicesApp;
import ca.belletro.ab.R;
import ca.belletro.ab.common.ABCConfigurationManager;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Logs the user in through the IAM login service
 */
public final class LoginRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final String loginId, password;
    /**
     * Holds the UserSession passed to the constructor, which receives the outcome through its
     * no-argument onSuccess or its onError.
     */
    public final ResultCallback loginCallback;
    public final Gson gson;
    public final Application application;

    public LoginRequest(String loginId, String password, UserSession callback) {
        this.loginId = loginId;
        this.password = password;
        this.loginCallback = callback;
        gson = new Gson();
        // Taken from SessionPreferences so the result methods can read string resources.
        application = SessionPreferences.application;
        setIsFromIAM(true);
        fetchData(this);
        // Called after fetchData has started the request.
        resetCookieStore();
    }

    @Override
    public String getResourcePath() {
        // The test ignores case, so "True", "true" and "TRUE" all pick the double-login path; any
        // other value, including null, picks the plain one.
        if ("True".equalsIgnoreCase(UserSession.getInstance().doubleLogin)) {
            return "/login/V1/loginservice/doublelogin";
        } else {
            return "/login/V1/loginservice";
        }
    }

    @Override
    public String getStringPayload() {
        String targetUrl = ABCConfigurationManager.getTargetUrl();
        Map<String, String> map = new HashMap<>();
        map.put("idType", "PART-PORTAL-USER-ID");
        map.put("loginID", this.loginId);
        map.put("password", this.password);
        map.put("appID", "ECA");
        map.put("targetURL", targetUrl);
        // Same test as in getResourcePath, so the internal-user fields are sent only on the
        // double-login path.
        if ("True".equalsIgnoreCase(UserSession.getInstance().doubleLogin)) {
            map.put("internalUser_LoginID", UserSession.getInstance().internalUserId);
            map.put("internalUser_Password", UserSession.getInstance().internalUserPassword);
        }
        return gson.toJson(map);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // A missing global message is replaced by the generic alert text, so the callback gets an
        // error with a message to show.
        if (error.getGlobalFieldMessage().getGlobalErrorMessage() == null) {
            String errorMessage = application.getString(R.string.alert_Generic_Error_Message);
            ABCError loginError = new ABCError(errorMessage);
            loginCallback.onError(loginError);
        } else {
            loginCallback.onError(error);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm dataForm) {
        JSONObject jsonObject = dataForm.getJsonObject();

        // optString with a "" default turns any missing field into an empty string instead of
        // null.
        String sessionToken = jsonObject.optString("sessionToken", "");
        String cookieName = jsonObject.optString("cookieName", "");

        String loginSessionToken = jsonObject.optString("loginSessionToken", "");
        String loginCookieName = jsonObject.optString("loginCookieName", "");

        String oamIDCookieName = jsonObject.optString("oamIDCookieName", "");
        String oamIDSessionToken = jsonObject.optString("oamIDSessionToken", "");

        String abcIntUser = null;
        String abcIntUserToken = null;
        // This check reads the configuration manager, not the UserSession flag used for the path.
        // When it is not "true", phone and email below are set to null.
        if ("true".equalsIgnoreCase(ABCConfigurationManager.getDoubleLogin())) {
            abcIntUser = jsonObject.optString("abc_int_user", "");
            abcIntUserToken = jsonObject.optString("abc_int_user_token", "");
        }

        boolean changePassword = jsonObject.optBoolean("changePassword", false);

        MemberServicesApp instance = MemberServicesApp.instance;
        // Each response value goes into the field named here. LogoutRequest later sends channelId,
        // memberId, profileId and accountNumber back under the original response keys.
        instance.channelId = loginCookieName;
        instance.memberId = loginSessionToken;
        instance.profileId = cookieName;
        instance.accountNumber = sessionToken;
        instance.userId = oamIDSessionToken;
        instance.token = oamIDCookieName;
        instance.phone = abcIntUserToken;
        instance.email = abcIntUser;

        // The tokens are stored before this check, so they stay set even when the login is
        // reported as needing a password change. That error carries the localized change-password
        // code and an empty second argument.
        if (changePassword) {
            String action = application.getString(R.string.alert_Change_Password_Error_Code);
            loginCallback.onError(new ABCError(action, ""));
        } else {
            loginCallback.onSuccess();
        }
    }
}
