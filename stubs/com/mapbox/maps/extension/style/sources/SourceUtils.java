// Stand-in for Mapbox Maps' SourceUtils (not served).
package com.mapbox.maps.extension.style.sources;

import com.mapbox.maps.extension.style.StyleInterface;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

public final class SourceUtils {
    public static void addSource(StyleInterface style, GeoJsonSource source) {
        style.addSource(source);
    }
}
