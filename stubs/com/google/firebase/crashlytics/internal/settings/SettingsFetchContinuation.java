// Stand-in for the step of Firebase Crashlytics' SettingsController.loadSettingsData that fetches the settings once
// data collection is allowed (not served; an anonymous class in the library, so named here by what it does).
package com.google.firebase.crashlytics.internal.settings;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SettingsFetchContinuation implements SuccessContinuation {
    public final SettingsController settingsController;

    public SettingsFetchContinuation(SettingsController settingsController) {
        this.settingsController = settingsController;
    }

    @Override
    public Task then(Object result) {
        // Completes at once with no result; the library's step first fetches, parses and caches
        // the settings.
        return Tasks.forResult(null);
    }
}
