// Stand-in for Firebase Crashlytics' internal SettingsJsonParser (not served).
package com.google.firebase.crashlytics.internal.settings;

public final class SettingsJsonParser {
    public final Object currentTimeProvider;

    public SettingsJsonParser(Object currentTimeProvider) {
        this.currentTimeProvider = currentTimeProvider;
    }
}
