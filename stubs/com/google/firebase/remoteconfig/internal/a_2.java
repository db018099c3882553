// Stand-in for Firebase Remote Config's fetch handler (not served, shrunk name): its metadata client (g).
package com.google.firebase.remoteconfig.internal;

public final class a_2 {
    /** HTTP status codes that count as retryable. */
    public static final int[] j = {429, 502, 503, 504};

    public final b_2 g;

    public a_2(b_2 metadataClient) {
        this.g = metadataClient;
    }

    /** A fetch response. */
    public static final class a_3 {
    }
}
