// Stand-in for Firebase Crashlytics' internal CrashlyticsUncaughtExceptionHandler (not served).
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class CrashlyticsUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final ControllerCrashListener crashListener;
    public final SettingsController settingsDataProvider;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashlyticsUncaughtExceptionHandler(ControllerCrashListener crashListener, SettingsController settingsDataProvider,
            Thread.UncaughtExceptionHandler defaultHandler) {
        this.crashListener = crashListener;
        this.settingsDataProvider = settingsDataProvider;
        this.defaultHandler = defaultHandler;
    }

    /** Hands the exception on to the handler that was there before. */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // The library records the crash through its crash listener first, but this stub only
        // passes the exception on.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
