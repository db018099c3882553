// Stand-in for Firebase Crashlytics' internal BreadcrumbHandler (not served).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
