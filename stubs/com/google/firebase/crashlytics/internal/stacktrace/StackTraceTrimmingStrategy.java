// Stand-in for Firebase Crashlytics' internal StackTraceTrimmingStrategy (not served).
package com.google.firebase.crashlytics.internal.stacktrace;

public interface StackTraceTrimmingStrategy {
}
