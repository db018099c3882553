// Stand-in for Firebase Crashlytics' internal ResourceUnityVersionProvider (not served).
package com.google.firebase.crashlytics.internal.unity;

import android.content.Context;

public final class ResourceUnityVersionProvider {
    public final Context context;

    public ResourceUnityVersionProvider(Context context) {
        this.context = context;
    }
}
