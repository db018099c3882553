// Stand-in for Firebase Crashlytics internal CrashlyticsUncaughtExceptionHandler (not served), under the shrunk name the project calls.
package o8;

public final class z_2 implements Thread.UncaughtExceptionHandler {
    public final j_2 a;
    public final v8.b_2 b;
    public final Thread.UncaughtExceptionHandler c;

    public z_2(j_2 a, v8.b_2 b, Thread.UncaughtExceptionHandler c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Hands the exception on to the handler that was there before. */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        if (c != null) {
            c.uncaughtException(thread, ex);
        }
    }
}
