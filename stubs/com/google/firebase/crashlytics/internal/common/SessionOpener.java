// Stand-in for the step that Firebase Crashlytics' CrashlyticsController hands its background worker to open a
// session when exception handling starts (not served; an anonymous class in the library, so named here by what it
// does).
package com.google.firebase.crashlytics.internal.common;

public final class SessionOpener {
    public final CrashlyticsController controller;

    public SessionOpener(CrashlyticsController controller) {
        this.controller = controller;
    }
}
