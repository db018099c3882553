// Stand-in for Mapbox Maps' ViewAnnotationManager (not served): inflates annotation views into the map view.
package com.mapbox.maps.viewannotation;

import android.view.LayoutInflater;
import android.view.View;

import com.mapbox.maps.MapView;
import com.mapbox.maps.ViewAnnotationOptions;

import java.util.HashMap;
import java.util.Map;

public final class ViewAnnotationManager {
    private final MapView mapView;
    private final Map<String, View> byFeatureId = new HashMap<>();

    public ViewAnnotationManager(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * Only visibility and the associated feature id are read from the options; the view is not
     * placed at a map coordinate as Mapbox places it.
     */
    public View addViewAnnotation(int layoutId, ViewAnnotationOptions options) {
        View view = LayoutInflater.from(mapView.getContext()).inflate(layoutId, mapView, false);
        view.setVisibility(options.visible ? View.VISIBLE : View.GONE);
        mapView.addView(view);
        if (options.associatedFeatureId != null) byFeatureId.put(options.associatedFeatureId, view);
        return view;
    }

    public View getViewAnnotationByFeatureId(String featureId) {
        return byFeatureId.get(featureId);
    }
}
