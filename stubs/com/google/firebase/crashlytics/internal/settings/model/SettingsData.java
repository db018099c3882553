// Stand-in for Firebase Crashlytics' internal SettingsData (not served).
package com.google.firebase.crashlytics.internal.settings.model;

public final class SettingsData implements Settings {
    public AppSettingsData appData;
}
