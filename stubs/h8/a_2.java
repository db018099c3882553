// Stand-in for Firebase Crashlytics internal CrashlyticsNativeComponent (not served), under the shrunk name the project calls.
package h8;

public interface a_2 {
}
