// Stand-in for Firebase Crashlytics' internal LogFileManager (not served).
package com.google.firebase.crashlytics.internal.log;

import android.content.Context;

public final class LogFileManager {
    public final Context context;
    public final Object directoryProvider;
    public final Object currentSessionId;

    public LogFileManager(Context context, Object directoryProvider, Object currentSessionId) {
        this.context = context;
        this.directoryProvider = directoryProvider;
        this.currentSessionId = currentSessionId;
    }
}
