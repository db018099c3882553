// Stand-in for Firebase Crashlytics' internal CachedSettingsIo (not served).
package com.google.firebase.crashlytics.internal.settings;

import android.content.Context;

public final class CachedSettingsIo {
    public final Context context;

    public CachedSettingsIo(Context context) {
        this.context = context;
    }
}
