// Stand-in for Firebase Crashlytics' internal AppSettingsData (not served).
package com.google.firebase.crashlytics.internal.settings.model;

public final class AppSettingsData {
}
