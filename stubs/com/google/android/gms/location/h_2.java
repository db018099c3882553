// Stand-in for Firebase Crashlytics internal BreadcrumbAnalyticsEventReceiver (not served), under the shrunk name the project calls.
package com.google.android.gms.location;

import events.EventHandler;

public final class h_2 {
    public EventHandler h;
}
