// Stand-in for Firebase Crashlytics internal AnalyticsDeferredProxy (not served), under the name the project calls.
package analyticsbridge;

import com.google.firebase.crashlytics.internal.analytics.BreadcrumbAnalyticsEventReceiver;

import java.util.ArrayList;
import java.util.List;

import eventlog.TimeoutEventLogger;
import events.EventHandler;

/**
 * Unlike the Crashlytics proxy, this class never subscribes to analytics or forwards events.
 */
public final class AnalyticsProxy {
    public final List<EventHandler> handlers = new ArrayList<>();
    public BreadcrumbAnalyticsEventReceiver receiver;
    public TimeoutEventLogger logger;
}
