// Stand-in for Firebase Crashlytics' internal CrashlyticsNativeComponent (not served), the type it asks its component container for.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
