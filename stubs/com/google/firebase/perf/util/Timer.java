// Stand-in for Firebase Performance's Timer (not served): a start time in microseconds.
package com.google.firebase.perf.util;

public final class Timer {
    public final long startMicros = System.currentTimeMillis() * 1000;
}
