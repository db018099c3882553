/*
 * Sends the app version, platform and OS API level to the version-check path and wraps the
 * returned form in a VersionCheck for the callback. Like the other requests it starts fetchData
 * from its constructor, but it does not set the IAM flag.
 */
package app.request;

import android.os.Build;

import app.callback.ResultCallback;
import app.menu.VersionCheck;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks whether this app version may still sign in.
 */
public final class VersionCheckRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<VersionCheck> callback;

    public VersionCheckRequest(ResultCallback<VersionCheck> callback) {
        this.callback = callback;
        fetchData(this);
    }

    @Override
    public String getResourcePath() {
        return "/login/versionCheck";
    }

    @Override
    public String getStringPayload() {
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", "8.8.0");
        map.put("osPlatform", "Android");
        // SDK_INT sent as a decimal string; for example, API level 33 gives "33".
        map.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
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
    public void onDataFormFetchSuccess(ABCDataForm form) {
        // A VersionCheck is built only on success; failures reach onError as the raw ABCError.
        callback.onSuccess(new VersionCheck(form));
    }
}
