// Stand-in for the Callable that Firebase Crashlytics' FirebaseCrashlytics.init runs on the start-up executor to finish the core's initialization in the background (not served; an anonymous class in the library, so named here by what it does).
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsController;

import java.util.concurrent.Callable;

public final class BackgroundInitializationCall implements Callable<Object> {
    public final boolean finishCoreInBackground;
    public final CrashlyticsCore core;
    public final SettingsController settingsController;

    public BackgroundInitializationCall(boolean finishCoreInBackground, CrashlyticsCore core, SettingsController settingsController) {
        this.finishCoreInBackground = finishCoreInBackground;
        this.core = core;
        this.settingsController = settingsController;
    }

    @Override
    public Object call() {
        return null;
    }
}
