// Stand-in for Mapbox Maps' IconAnchor (not served).
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum IconAnchor {
    BOTTOM
}
