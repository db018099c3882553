// Stand-in for Mapbox Maps' MapProvider (not served): only the callback member the project calls.
package com.mapbox.maps;

import com.mapbox.bindgen.Expected;

public final class MapProvider {
    /** Result of the map's telemetry flush; nothing is sent by this stand-in. */
    public static void c(Expected result) {
    }
}
