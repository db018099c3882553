// Stand-in for Firebase Performance's MemoryGaugeCollector (not served).
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class MemoryGaugeCollector {
    public static final AndroidLogger logger = new AndroidLogger();
    public final ConcurrentLinkedQueue<AndroidMemoryReading> memoryMetricReadings = new ConcurrentLinkedQueue<>();

    /** The app's used Java heap, in kilobytes, at the timer's time. */
    public AndroidMemoryReading syncCollectMemoryMetric(Timer timer) {
        Runtime runtime = Runtime.getRuntime();
        // This stub stamps the timer's start time, while the library's getCurrentTimestampMicros
        // adds the time elapsed since the timer started.
        return new AndroidMemoryReading(timer.startMicros, (runtime.totalMemory() - runtime.freeMemory()) / 1024);
    }
}
