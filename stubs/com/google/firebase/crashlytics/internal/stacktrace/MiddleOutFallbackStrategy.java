// Stand-in for Firebase Crashlytics' internal MiddleOutFallbackStrategy (not served).
package com.google.firebase.crashlytics.internal.stacktrace;

public final class MiddleOutFallbackStrategy {
    public final StackTraceTrimmingStrategy[] trimmingStrategies;

    public MiddleOutFallbackStrategy(StackTraceTrimmingStrategy[] trimmingStrategies) {
        this.trimmingStrategies = trimmingStrategies;
    }
}
