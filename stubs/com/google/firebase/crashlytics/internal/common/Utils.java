// Stand-in for Firebase Crashlytics' internal Utils (awaiting tasks) (not served).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Utils {
    public static final ExecutorService TASK_CONTINUATION_EXECUTOR_SERVICE = Executors.newSingleThreadExecutor();

    /** Waits for the task and returns its result. */
    public static Object awaitEvenIfOnMainThread(Task task) throws Exception {
        return Tasks.await(task);
    }
}
