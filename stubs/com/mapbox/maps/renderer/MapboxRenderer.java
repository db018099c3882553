// Stand-in for Mapbox Maps' renderer (not served): the snapshot callback member the project calls.
package com.mapbox.maps.renderer;

import com.mapbox.maps.MapView;

public final class MapboxRenderer {
    /** Snapshot request; the stand-in draws nothing to snapshot. */
    public static void a(MapView.OnSnapshotReady listener, MapboxRenderer renderer) {
    }
}
