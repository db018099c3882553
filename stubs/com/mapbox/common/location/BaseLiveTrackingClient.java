// Stand-in for Mapbox Common's live tracking client (not served): the members the project calls.
package com.mapbox.common.location;

public class BaseLiveTrackingClient {
    public enum LifecycleMode {
        FOREGROUND, BACKGROUND
    }

    /** Start/stop result; the stand-in tracks nothing. */
    public static void c(LocationError error) {
    }
}
