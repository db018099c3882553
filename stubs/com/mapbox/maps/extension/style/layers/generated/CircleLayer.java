// Stand-in for Mapbox Maps' CircleLayer (not served).
package com.mapbox.maps.extension.style.layers.generated;

import com.mapbox.maps.extension.style.layers.Layer;

public final class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    /**
     * Keeps the raw int; Mapbox converts it to rgba.
     */
    public void circleColor(int value) { properties.put("circle-color", value); }

    public void circleRadius(double value) { properties.put("circle-radius", value); }
}
