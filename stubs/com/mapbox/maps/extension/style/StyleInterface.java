// Stand-in for Mapbox Maps' StyleInterface (not served): what style extensions write into.
package com.mapbox.maps.extension.style;

import android.graphics.Bitmap;

import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

public interface StyleInterface {
    void addImage(String imageId, Bitmap bitmap);

    void addSource(GeoJsonSource source);

    void addLayer(Layer layer);

    GeoJsonSource getSource(String sourceId);
}
