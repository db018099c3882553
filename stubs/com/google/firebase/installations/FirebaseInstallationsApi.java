// Stand-in for firebase-installations' FirebaseInstallationsApi (not served), the type Crashlytics asks its component container for.
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
