// Stand-in for the measurement AnalyticsConnector interface (not served), under the name the project calls.
package measurement;

import analyticsbridge.AnalyticsListener;

public interface AnalyticsConnector {
    ListenerHandle registerListener(String origin, AnalyticsListener listener);
}
