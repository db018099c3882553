// Stand-in for the start-up check that Firebase Crashlytics' CrashlyticsCore hands its background worker to learn
// whether the previous run crashed (not served; an anonymous class in the library, so named here by what it does).
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.Callable;

public final class PreviousCrashCheck implements Callable<Boolean> {
    public final CrashlyticsCore core;

    public PreviousCrashCheck(CrashlyticsCore core) {
        this.core = core;
    }

    /** Removes the initialization marker; true when it was there. */
    @Override
    public Boolean call() {
        return core.initializationMarker.getMarkerFile().delete();
    }
}
