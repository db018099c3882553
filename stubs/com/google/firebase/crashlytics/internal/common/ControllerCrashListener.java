// Stand-in for the crash listener that Firebase Crashlytics' CrashlyticsController hands its uncaught exception
// handler (not served; an anonymous class in the library, so named here by what it does).
package com.google.firebase.crashlytics.internal.common;

public final class ControllerCrashListener {
    public final CrashlyticsController controller;

    public ControllerCrashListener(CrashlyticsController controller) {
        this.controller = controller;
    }
}
