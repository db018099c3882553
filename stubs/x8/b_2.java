// Stand-in for Firebase Crashlytics internal stack trace trimming strategy (not served), under the shrunk name the project calls.
package x8;

public interface b_2 {
}
