// Stand-in for Firebase Crashlytics internal BreadcrumbHandler (not served), under the name the project calls.
package events;

public interface EventHandler {
}
