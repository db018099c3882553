// Stand-in for Firebase Crashlytics internal BreadcrumbHandler (not served), under the shrunk name the project calls.
package o8;

public interface s_2 {
}
