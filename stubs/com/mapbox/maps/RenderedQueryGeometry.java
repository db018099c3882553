// Stand-in for Mapbox Maps' RenderedQueryGeometry (not served): the screen point a query looks at.
package com.mapbox.maps;

public final class RenderedQueryGeometry {
    final ScreenCoordinate point;

    public RenderedQueryGeometry(ScreenCoordinate point) {
        this.point = point;
    }
}
