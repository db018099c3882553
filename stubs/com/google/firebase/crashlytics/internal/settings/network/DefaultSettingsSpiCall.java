// Stand-in for Firebase Crashlytics' internal DefaultSettingsSpiCall (not served; the shrunk build placed it in
// com.google.android.gms.location).
package com.google.firebase.crashlytics.internal.settings.network;

import com.google.firebase.crashlytics.internal.network.HttpRequestFactory;

public final class DefaultSettingsSpiCall {
    public final String url;
    public final HttpRequestFactory requestFactory;

    public DefaultSettingsSpiCall(String url, HttpRequestFactory requestFactory) {
        this.url = url;
        this.requestFactory = requestFactory;
    }
}
