// Stand-in for Firebase Crashlytics' internal CrashlyticsReport (not served).
package com.google.firebase.crashlytics.internal.model;

public class CrashlyticsReport {
}
