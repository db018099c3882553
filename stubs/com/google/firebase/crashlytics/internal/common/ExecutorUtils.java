// Stand-in for Firebase Crashlytics' internal ExecutorUtils (not served).
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorUtils {
    /** A single-thread executor whose thread carries the given name. */
    public static ExecutorService buildSingleThreadExecutorService(String name) {
        return Executors.newSingleThreadExecutor(r -> new Thread(r, name));
    }
}
