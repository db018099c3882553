// Stand-in for the Continuation that Firebase Crashlytics' FirebaseCrashlytics.init attaches to the settings load to log its failure (not served; an anonymous class in the library, so named here by what it does).
package com.google.firebase.crashlytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class SettingsLoadFailureLogger implements Continuation {
    @Override
    public Object then(Task task) {
        return null;
    }
}
