// Stand-in for Firebase Crashlytics internal task race listener (not served), under the shrunk name the project calls.
package o8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class m0_2 implements Continuation {
    public final TaskCompletionSource a;

    public m0_2(TaskCompletionSource a) {
        this.a = a;
    }

    /** Completes the source with the first task that succeeds. */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            a.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            a.trySetException(task.getException());
        }
        return null;
    }
}
