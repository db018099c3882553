// Stand-in for Firebase Crashlytics' internal CrashlyticsBackgroundWorker (not served).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class CrashlyticsBackgroundWorker {
    public final ExecutorService executorService;

    public CrashlyticsBackgroundWorker(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /** Runs the work on the worker's executor. */
    public Task submit(Callable work) {
        return Tasks.call(executorService, work);
    }
}
