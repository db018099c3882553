// Stand-in for Mapbox Common's location engine tracking observer (not served): the member the project calls.
package com.mapbox.common.location.compat;

import com.mapbox.common.location.LocationError;

public final class LocationEngineImpl$liveTrackingObserver$1 {
    /** A tracking error; the stand-in engine has no updates to stop. */
    public static void b(LocationEngineImpl engine, LocationError error) {
    }
}
