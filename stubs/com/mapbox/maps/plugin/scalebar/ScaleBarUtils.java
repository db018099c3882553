// Stand-in for Mapbox Maps' ScaleBarUtils (not served).
package com.mapbox.maps.plugin.scalebar;

import com.mapbox.maps.MapView;

public final class ScaleBarUtils {
    public static ScaleBarPlugin getScaleBar(MapView mapView) {
        return mapView.scaleBar;
    }
}
