// Stand-in for Mapbox Maps' location component plugin (not served): the query callback member the project calls.
package com.mapbox.maps.plugin.locationcomponent;

import com.mapbox.bindgen.Expected;

import java.util.List;

public final class LocationComponentPluginImpl {
    /** Tells the listener whether the puck query found any feature. */
    public static void b(PuckLocatedAtPointListener listener, Expected expected) {
        Object value = expected.getValue();
        listener.onResult(value instanceof List && !((List<?>) value).isEmpty());
    }
}
