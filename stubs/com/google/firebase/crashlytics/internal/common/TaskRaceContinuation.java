// Stand-in for the continuation of Firebase Crashlytics' internal Utils.race (not served; a lambda in the
// library, so named here by what it does).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskRaceContinuation implements Continuation {
    public final TaskCompletionSource result;

    public TaskRaceContinuation(TaskCompletionSource result) {
        this.result = result;
    }

    /** Completes the source with the first task that succeeds. */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            result.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            result.trySetException(task.getException());
        }
        return null;
    }
}
