// Stand-in for Firebase Crashlytics' internal DataCollectionArbiter (not served).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public final class DataCollectionArbiter {
    public final FirebaseApp firebaseApp;
    public final Object taskLock = new Object();
    public final TaskCompletionSource dataCollectionEnabledTask = new TaskCompletionSource();
    public final TaskCompletionSource dataCollectionExplicitlyApproved = new TaskCompletionSource();

    /**
     * Reads no stored or manifest setting, unlike Crashlytics' constructor.
     */
    public DataCollectionArbiter(FirebaseApp firebaseApp) {
        this.firebaseApp = firebaseApp;
    }
}
