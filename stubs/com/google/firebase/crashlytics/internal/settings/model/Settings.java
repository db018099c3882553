// Stand-in for Firebase Crashlytics' internal Settings (not served).
package com.google.firebase.crashlytics.internal.settings.model;

public interface Settings {
}
