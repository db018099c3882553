// Stand-in for Mapbox Maps' GesturesUtils (not served).
package com.mapbox.maps.plugin.gestures;

import com.mapbox.maps.MapView;

public final class GesturesUtils {
    public static GesturesPluginImpl getGestures(MapView mapView) {
        return mapView.gestures;
    }
}
