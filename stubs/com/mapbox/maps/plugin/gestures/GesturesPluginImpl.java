// Stand-in for Mapbox Maps' gestures plugin (not served): hands map taps to the click listeners.
package com.mapbox.maps.plugin.gestures;

import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;
import com.mapbox.maps.ScreenCoordinate;

import java.util.ArrayList;
import java.util.List;

public final class GesturesPluginImpl {
    private final MapView mapView;
    private final List<OnMapClickListener> clickListeners = new ArrayList<>();

    public GesturesPluginImpl(MapView mapView) {
        this.mapView = mapView;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        clickListeners.add(listener);
    }

    /** Sends a tap at the pixel to the listeners until one consumes it. */
    public void click(ScreenCoordinate pixel) {
        Point point = mapView.getMapboxMap().coordinateForPixel(pixel);
        for (OnMapClickListener listener : new ArrayList<>(clickListeners)) {
            if (listener.onMapClick(point)) return;
        }
    }

    /** The plugin's deferred gesture step; the stand-in has none pending. */
    public static void a(GesturesPluginImpl plugin) {
    }
}
