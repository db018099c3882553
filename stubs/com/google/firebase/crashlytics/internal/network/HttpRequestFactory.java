// Stand-in for Firebase Crashlytics' internal HttpRequestFactory (not served).
package com.google.firebase.crashlytics.internal.network;

public final class HttpRequestFactory {
}
