// Stand-in for Firebase Crashlytics internal CrashlyticsBackgroundWorker (not served), under the shrunk name the project calls.
package o8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public final class f_2 {
    public final ExecutorService a;

    public f_2(ExecutorService a) {
        this.a = a;
    }

    /** Runs the work on the worker's executor. */
    public Task a(Callable work) {
        return Tasks.call(a, work);
    }
}
