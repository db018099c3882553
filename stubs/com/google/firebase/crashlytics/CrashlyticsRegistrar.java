// Stand-in for Firebase Crashlytics' component registrar (not served): only its type is used.
package com.google.firebase.crashlytics;

public class CrashlyticsRegistrar {
}
