// Stand-in for Mapbox Maps' PuckLocatedAtPointListener (not served).
package com.mapbox.maps.plugin.locationcomponent;

public interface PuckLocatedAtPointListener {
    void onResult(boolean isPuckLocatedAtPoint);
}
