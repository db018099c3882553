// Stand-in for Firebase Crashlytics internal event logger (not served), under the shrunk name the project calls.
package m8;

public interface a_2 {
}
