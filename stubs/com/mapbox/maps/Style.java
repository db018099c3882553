// Stand-in for Mapbox Maps' Style (not served): keeps the images, sources and layers the app adds.
package com.mapbox.maps;

import android.graphics.Bitmap;

import com.mapbox.maps.extension.style.StyleInterface;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Style implements StyleInterface {
    public final String styleUri;
    public final Map<String, Bitmap> images = new LinkedHashMap<>();
    public final Map<String, GeoJsonSource> sources = new LinkedHashMap<>();
    public final List<Layer> layers = new ArrayList<>();
    public TransitionOptions transition;

    public Style(String styleUri) {
        this.styleUri = styleUri;
    }

    @Override
    public void addImage(String imageId, Bitmap bitmap) {
        images.put(imageId, bitmap);
    }

    @Override
    public void addSource(GeoJsonSource source) {
        // A repeated id replaces the source here; the library refuses it as an existing source.
        sources.put(source.sourceId, source);
    }

    @Override
    public void addLayer(Layer layer) {
        // Repeated layer ids are added here too, though the library refuses them.
        layers.add(layer);
    }

    @Override
    public GeoJsonSource getSource(String sourceId) {
        return sources.get(sourceId);
    }

    public Layer getLayer(String layerId) {
        for (Layer layer : layers) {
            if (layer.layerId.equals(layerId)) return layer;
        }
        return null;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
