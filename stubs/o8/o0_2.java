// Stand-in for Firebase Crashlytics internal Utils (awaiting tasks) (not served), under the shrunk name the project calls.
package o8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class o0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();

    /** Waits for the task and returns its result. */
    public static Object a(Task task) throws Exception {
        return Tasks.await(task);
    }
}
