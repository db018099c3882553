// Stand-in for Firebase Crashlytics internal HTTP request factory (not served), under the shrunk name the project calls.
package d8;

public final class a_2 {
}
