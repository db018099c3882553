// Stand-in for Firebase Crashlytics (not served): keeps the log lines the app writes, and the core it is made with.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics(null);
    public final CrashlyticsCore core;
    public final List<String> logs = new CopyOnWriteArrayList<>();

    public FirebaseCrashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // Unlike the library, which writes the message to the core's session log file, this stub
        // only keeps it in memory.
        logs.add(message);
    }
}
