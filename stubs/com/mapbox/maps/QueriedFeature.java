// Stand-in for Mapbox Maps' QueriedFeature (not served): a feature found by a rendered-features query.
package com.mapbox.maps;

import com.mapbox.geojson.Feature;

public final class QueriedFeature {
    private final Feature feature;

    public QueriedFeature(Feature feature) {
        this.feature = feature;
    }

    public Feature getFeature() {
        return feature;
    }
}
