// Stand-in for Firebase Crashlytics internal BlockingAnalyticsEventLogger (not served), under the name the project calls.
package eventlog;

import java.util.concurrent.TimeUnit;

import app.formdata.AnalyticsEventLogger;

public final class TimeoutEventLogger {
    public final AnalyticsEventLogger logger;
    public final TimeUnit unit;

    public TimeoutEventLogger(AnalyticsEventLogger logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
