// Stand-in for Firebase Performance's memory gauge collector (not served): one reading per call, kept in appendTo.
package perf;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class MetricCollector {
    public final ConcurrentLinkedQueue<Reading> appendTo = new ConcurrentLinkedQueue<>();

    /** The memory the app uses at the timer's moment. */
    public Reading apply(Timer timer) {
        Runtime runtime = Runtime.getRuntime();
        return new Reading(timer.startMicros, runtime.totalMemory() - runtime.freeMemory());
    }

    public static final class Reading {
        public final long timestampMicros, usedBytes;

        Reading(long timestampMicros, long usedBytes) {
            this.timestampMicros = timestampMicros;
            this.usedBytes = usedBytes;
        }
    }
}
