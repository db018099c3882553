// Stand-in for Mapbox Maps' GeoJsonSource (not served): keeps the features the app hands it.
package com.mapbox.maps.extension.style.sources.generated;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.GeoJson;
import com.mapbox.geojson.Geometry;
import com.mapbox.maps.extension.style.StyleInterface;

import java.util.ArrayList;
import java.util.List;

public final class GeoJsonSource {
    public final String sourceId;
    public final boolean cluster;
    public final long clusterMaxZoom;
    /**
     * A builder that never calls clusterRadius leaves 0 here, while the style spec's default
     * cluster radius is 50.
     */
    public final long clusterRadius;
    /**
     * Features stay exactly as set; even with cluster true, nothing is ever grouped into clusters
     * as the map's source would do.
     */
    private final List<Feature> features = new ArrayList<>();

    GeoJsonSource(Builder b) {
        sourceId = b.sourceId;
        cluster = b.cluster;
        clusterMaxZoom = b.clusterMaxZoom;
        clusterRadius = b.clusterRadius;
    }

    public GeoJsonSource featureCollection(FeatureCollection collection) {
        features.clear();
        if (collection != null && collection.features() != null) features.addAll(collection.features());
        return this;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    /** Puts the given GeoJSON data into the source under that id on the style. */
    public static void b(String sourceId, StyleInterface style, GeoJsonSource source, GeoJson geoJson) {
        GeoJsonSource target = style.getSource(sourceId);
        if (target == null) target = source;
        if (geoJson instanceof FeatureCollection) {
            target.featureCollection((FeatureCollection) geoJson);
        } else if (geoJson instanceof Feature) {
            target.features.clear();
            target.features.add((Feature) geoJson);
        } else if (geoJson instanceof Geometry) {
            target.features.clear();
            target.features.add(Feature.fromGeometry((Geometry) geoJson));
        }
    }

    public static final class Builder {
        private final String sourceId;
        private boolean cluster;
        private long clusterMaxZoom;
        private long clusterRadius;

        public Builder(String sourceId) {
            this.sourceId = sourceId;
        }

        public Builder cluster(boolean cluster) {
            this.cluster = cluster;
            return this;
        }

        public Builder clusterMaxZoom(long zoom) {
            this.clusterMaxZoom = zoom;
            return this;
        }

        public Builder clusterRadius(long radius) {
            this.clusterRadius = radius;
            return this;
        }

        public GeoJsonSource build() {
            return new GeoJsonSource(this);
        }
    }
}
