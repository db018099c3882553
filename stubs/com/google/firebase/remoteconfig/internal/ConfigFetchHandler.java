// Stand-in for Firebase Remote Config's internal ConfigFetchHandler (not served): its metadata client
// (frcMetadata).
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    /** The back-off times after failed fetches, in minutes. */
    public static final int[] BACKOFF_TIME_DURATIONS_IN_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(ConfigMetadataClient frcMetadata) {
        this.frcMetadata = frcMetadata;
    }

    /** A fetch response. */
    public static final class FetchResponse {
    }
}
