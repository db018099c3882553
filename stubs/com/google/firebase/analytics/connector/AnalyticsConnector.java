// Stand-in for Firebase Analytics' AnalyticsConnector (not served), the type Crashlytics asks its component container for.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
}
