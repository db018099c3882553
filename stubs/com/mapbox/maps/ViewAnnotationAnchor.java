// Stand-in for Mapbox Maps' ViewAnnotationAnchor (not served).
package com.mapbox.maps;

public enum ViewAnnotationAnchor {
    BOTTOM
}
