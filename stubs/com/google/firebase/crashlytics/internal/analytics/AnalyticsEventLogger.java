// Stand-in for Firebase Crashlytics' internal AnalyticsEventLogger (not served).
package com.google.firebase.crashlytics.internal.analytics;

public interface AnalyticsEventLogger {
}
