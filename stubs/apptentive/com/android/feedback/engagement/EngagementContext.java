// Stand-in for Apptentive's EngagementContext (not served): the activity an interaction runs in and the
// executors it posts to (main: the main thread).
package apptentive.com.android.feedback.engagement;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class EngagementContext {
    private final Activity appActivity;
    private final Executors executors = new Executors();

    public EngagementContext(Activity appActivity) {
        this.appActivity = appActivity;
    }

    public Activity getAppActivity() {
        return appActivity;
    }

    public Executors getExecutors() {
        return executors;
    }

    public static final class Executors {
        private final Executor main = new Executor();

        public Executor getMain() {
            return main;
        }
    }

    public static final class Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        /** Runs the task on the main thread. */
        public void execute(Runnable task) {
            handler.post(task);
        }
    }
}
