// Stand-in for Firebase Remote Config's throttled-fetch exception (not served).
package com.google.firebase.remoteconfig;

/**
 * This stub's exception carries no throttle end time, unlike the library's, which has
 * getThrottleEndTimeMillis.
 */
public class FirebaseRemoteConfigFetchThrottledException extends Exception {
    public FirebaseRemoteConfigFetchThrottledException(String message) {
        super(message);
    }
}
