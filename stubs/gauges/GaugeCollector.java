// Stand-in for Firebase Performance's CPU gauge collector (not served): one reading per call, kept in samples.
package gauges;

import android.os.Process;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class GaugeCollector {
    public final ConcurrentLinkedQueue<Reading> samples = new ConcurrentLinkedQueue<>();

    /** The process CPU time at the timer's moment. */
    public Reading collectReading(Timer timer) {
        return new Reading(timer.startMicros, Process.getElapsedCpuTime());
    }

    public static final class Reading {
        public final long timestampMicros, cpuTimeMillis;

        Reading(long timestampMicros, long cpuTimeMillis) {
            this.timestampMicros = timestampMicros;
            this.cpuTimeMillis = cpuTimeMillis;
        }
    }
}
