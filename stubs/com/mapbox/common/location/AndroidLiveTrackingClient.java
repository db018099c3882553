// Stand-in for Mapbox Common's Android live tracking client (not served): the member the project calls.
package com.mapbox.common.location;

public final class AndroidLiveTrackingClient extends BaseLiveTrackingClient {
    /** Maps a location error to the result it stands for: the error itself. */
    public static Object d(LocationError error) {
        return error;
    }
}
