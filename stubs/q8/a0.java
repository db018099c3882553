// Stand-in for Firebase Crashlytics' CrashlyticsReport (not served), under the name the project calls.
package q8;

public class a0 {
}
