// Stand-in for Mapbox Maps' compass view (not served): the click member the project calls.
package com.mapbox.maps.plugin.compass;

import android.view.View;

public final class CompassViewImpl {
    /** Compass tap; the stand-in map never rotates, so there is nothing to reset. */
    public static void c(CompassViewImpl compass, View view) {
    }
}
