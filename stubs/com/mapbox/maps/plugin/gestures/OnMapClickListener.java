// Stand-in for Mapbox Maps' OnMapClickListener (not served).
package com.mapbox.maps.plugin.gestures;

import com.mapbox.geojson.Point;

public interface OnMapClickListener {
    boolean onMapClick(Point point);
}
