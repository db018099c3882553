// Stand-in for the measurement AnalyticsConnector.AnalyticsConnectorHandle interface (not served), under the name the project calls.
package measurement;

public interface ListenerHandle {
}
