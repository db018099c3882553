// Stand-in for Firebase Crashlytics internal CrashlyticsOriginAnalyticsEventLogger (not served), under the name the project calls.
package app.formdata;

import measurement.AnalyticsConnector;

/**
 * Unlike the Crashlytics logger, this class has no logEvent.
 */
public final class AnalyticsEventLogger {
    public final AnalyticsConnector connector;

    public AnalyticsEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
