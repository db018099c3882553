// Stand-in for Mapbox Maps' ViewAnnotationOptions (not served): where and how a view annotation shows.
package com.mapbox.maps;

import com.mapbox.geojson.Geometry;

public final class ViewAnnotationOptions {
    public final Geometry geometry;
    public final String associatedFeatureId;
    public final ViewAnnotationAnchor anchor;
    public final boolean allowOverlap;
    public final boolean visible;
    public final boolean selected;
    public final int offsetY;

    ViewAnnotationOptions(Builder b) {
        geometry = b.geometry;
        associatedFeatureId = b.associatedFeatureId;
        anchor = b.anchor;
        allowOverlap = b.allowOverlap;
        visible = b.visible;
        selected = b.selected;
        offsetY = b.offsetY;
    }

    public static final class Builder {
        private Geometry geometry;
        private String associatedFeatureId;
        private ViewAnnotationAnchor anchor = ViewAnnotationAnchor.BOTTOM;
        private boolean allowOverlap;
        private boolean visible = true;
        private boolean selected;
        private int offsetY;

        public Builder geometry(Geometry geometry) {
            this.geometry = geometry;
            return this;
        }

        public Builder associatedFeatureId(String id) {
            this.associatedFeatureId = id;
            return this;
        }

        public Builder anchor(ViewAnnotationAnchor anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder allowOverlap(Boolean allowOverlap) {
            // The value is unboxed at once, so null throws in this stub, while the library's
            // options keep nullable values and leave unset ones to its defaults.
            this.allowOverlap = allowOverlap;
            return this;
        }

        public Builder visible(Boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder selected(Boolean selected) {
            this.selected = selected;
            return this;
        }

        public Builder offsetY(Integer offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public ViewAnnotationOptions build() {
            return new ViewAnnotationOptions(this);
        }
    }
}
