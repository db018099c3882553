// Stand-in for Mapbox Maps' CameraOptions (not served): the centre and zoom to move the camera to.
package com.mapbox.maps;

import com.mapbox.geojson.Point;

public final class CameraOptions {
    final Point center;
    final Double zoom;

    CameraOptions(Point center, Double zoom) {
        this.center = center;
        this.zoom = zoom;
    }

    /**
     * This stub's builder keeps centre and zoom only; the library's builder also sets bearing,
     * pitch, padding and anchor.
     */
    public static final class Builder {
        private Point center;
        private Double zoom;

        public Builder center(Point center) {
            this.center = center;
            return this;
        }

        public Builder zoom(Double zoom) {
            this.zoom = zoom;
            return this;
        }

        public CameraOptions build() {
            return new CameraOptions(center, zoom);
        }
    }
}
