// Stand-in for Firebase Crashlytics internal app settings data (not served), under the shrunk name the project calls.
package w8;

public final class a_2 {
}
