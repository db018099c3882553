// Stand-in for Firebase Crashlytics internal AnalyticsConnector (not served), under the shrunk name the project calls.
package l8;

public interface a_2 {
}
