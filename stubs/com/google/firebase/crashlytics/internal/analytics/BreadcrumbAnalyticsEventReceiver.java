// Stand-in for Firebase Crashlytics' internal BreadcrumbAnalyticsEventReceiver (not served; the shrunk build placed it
// in com.google.android.gms.location).
package com.google.firebase.crashlytics.internal.analytics;

import events.EventHandler;

public final class BreadcrumbAnalyticsEventReceiver {
    public EventHandler breadcrumbHandler;
}
