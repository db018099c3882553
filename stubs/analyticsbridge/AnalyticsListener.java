// Stand-in for Firebase Crashlytics internal CrashlyticsAnalyticsListener (not served), under the name the project calls.
package analyticsbridge;

import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

import eventlog.TimeoutEventLogger;

/**
 * Unlike the Crashlytics listener, this class receives no analytics events.
 */
public final class AnalyticsListener {
    public BreadcrumbAnalyticsEventReceiver receiver;
    public TimeoutEventLogger logger;
}
