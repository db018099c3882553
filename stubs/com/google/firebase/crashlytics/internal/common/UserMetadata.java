// Stand-in for Firebase Crashlytics' internal UserMetadata (not served).
package com.google.firebase.crashlytics.internal.common;

public final class UserMetadata {
}
