// Stand-in for Firebase Crashlytics internal Settings (not served), under the shrunk name the project calls.
package w8;

public interface d {
}
