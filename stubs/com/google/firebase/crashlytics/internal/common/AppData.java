// Stand-in for Firebase Crashlytics' internal AppData (not served).
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.unity.ResourceUnityVersionProvider;

public final class AppData {
    public final String googleAppId;
    public final String buildId;
    public final String installerPackageName;
    public final String packageName;
    public final String versionCode;
    public final String versionName;
    public final ResourceUnityVersionProvider unityVersionProvider;

    public AppData(String googleAppId, String buildId, String installerPackageName, String packageName, String versionCode, String versionName, ResourceUnityVersionProvider unityVersionProvider) {
        this.googleAppId = googleAppId;
        this.buildId = buildId;
        this.installerPackageName = installerPackageName;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.unityVersionProvider = unityVersionProvider;
    }
}
