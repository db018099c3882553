// Stand-in for Mapbox Maps' TextAnchor (not served).
package com.mapbox.maps.extension.style.layers.properties.generated;

public enum TextAnchor {
    CENTER
}
