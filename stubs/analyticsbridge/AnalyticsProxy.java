// Stand-in for Firebase Crashlytics internal AnalyticsDeferredProxy (not served), under the name the project calls.
package analyticsbridge;

import com.google.android.gms.location.h_2;

import java.util.ArrayList;
import java.util.List;

import eventlog.TimeoutEventLogger;
import events.EventHandler;

public final class AnalyticsProxy {
    public final List<EventHandler> handlers = new ArrayList<>();
    public h_2 receiver;
    public TimeoutEventLogger logger;
}
