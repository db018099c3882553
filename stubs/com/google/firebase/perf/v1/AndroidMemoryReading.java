// Stand-in for Firebase Performance's AndroidMemoryReading (not served): one memory reading.
package com.google.firebase.perf.v1;

public final class AndroidMemoryReading {
    public final long clientTimeUs;
    public final long usedAppJavaHeapMemoryKb;

    public AndroidMemoryReading(long clientTimeUs, long usedAppJavaHeapMemoryKb) {
        this.clientTimeUs = clientTimeUs;
        this.usedAppJavaHeapMemoryKb = usedAppJavaHeapMemoryKb;
    }
}
