// Stand-in for Firebase Crashlytics internal ExecutorUtils (not served), under the shrunk name the project calls.
package o8;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d0_2 {
    /** A single-thread executor whose thread carries the given name. */
    public static ExecutorService a(String name) {
        return Executors.newSingleThreadExecutor(r -> new Thread(r, name));
    }
}
