// Stand-in for Mapbox Maps' LayerUtils (not served).
package com.mapbox.maps.extension.style.layers;

import com.mapbox.maps.extension.style.StyleInterface;

public final class LayerUtils {
    public static void addLayer(StyleInterface style, Layer layer) {
        style.addLayer(layer);
    }
}
