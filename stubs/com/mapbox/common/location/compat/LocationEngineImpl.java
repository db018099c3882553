// Stand-in for Mapbox Common's location engine (not served): the error callbacks the project calls.
package com.mapbox.common.location.compat;

import com.mapbox.common.location.LocationError;

public final class LocationEngineImpl {
    /** Reports a location error to the callback as a failure. */
    public static void b(LocationEngineCallback callback, LocationError error) {
        callback.onFailure(new Exception(error.message));
    }

    /** Location updates could not start; the stand-in engine keeps no request to drop. */
    public static void c(LocationEngineImpl engine, Object callback, LocationError error) {
    }
}
