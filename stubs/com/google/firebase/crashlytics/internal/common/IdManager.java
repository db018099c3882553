// Stand-in for Firebase Crashlytics' internal IdManager (not served).
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

import com.google.firebase.installations.FirebaseInstallationsApi;

import java.util.UUID;

public final class IdManager {
    /** Characters removed from device values before use. */
    public static final String h = "[^\\p{Alnum}]";

    public final Context appContext;
    public final String appIdentifier;
    public final FirebaseInstallationsApi firebaseInstallationsApi;
    public final DataCollectionArbiter dataCollectionArbiter;
    private String installerPackageName;

    public IdManager(Context appContext, String appIdentifier, FirebaseInstallationsApi firebaseInstallationsApi, DataCollectionArbiter dataCollectionArbiter) {
        this.appContext = appContext;
        this.appIdentifier = appIdentifier;
        this.firebaseInstallationsApi = firebaseInstallationsApi;
        this.dataCollectionArbiter = dataCollectionArbiter;
    }

    /** The installer package name; the stand-in makes up one (a random UUID), once. */
    public synchronized String getInstallerPackageName() {
        if (installerPackageName == null) {
            installerPackageName = UUID.randomUUID().toString();
        }
        return installerPackageName;
    }
}
