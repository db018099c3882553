// Stand-in for Firebase Crashlytics internal CrashlyticsAnalyticsListener (not served), under the name the project calls.
package analyticsbridge;

import com.google.android.gms.location.h_2;

import eventlog.TimeoutEventLogger;

public final class AnalyticsListener {
    public h_2 receiver;
    public TimeoutEventLogger logger;
}
