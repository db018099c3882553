// Stand-in for Firebase Performance's memory gauge collector (not served), under the shrunk name the project calls.
package z9;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class d {
    public static final u9.a_2 f = new u9.a_2();
    public final ConcurrentLinkedQueue<ca.b_2> b = new ConcurrentLinkedQueue<>();

    /** The app's used Java heap, in kilobytes, at the timer's time. */
    public ca.b_2 c(Timer timer) {
        Runtime runtime = Runtime.getRuntime();
        return new ca.b_2(timer.startMicros, (runtime.totalMemory() - runtime.freeMemory()) / 1024);
    }
}
