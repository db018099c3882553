// Stand-in for the Runnable with which Firebase Crashlytics' CrashlyticsCore finishes its initialization on its
// crash handler executor while start-up waits (not served; an anonymous class in the library, so named here by
// what it does).
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsController;

public final class SynchronousInitRunnable implements Runnable {
    public final CrashlyticsCore core;
    public final SettingsController settingsProvider;

    public SynchronousInitRunnable(CrashlyticsCore core, SettingsController settingsProvider) {
        this.core = core;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public void run() {
    }
}
