// Stand-in for Mapbox Maps' MapboxMap (not served): keeps camera, style and listeners, and answers
// rendered-feature queries from the features in the style's sources.
package com.mapbox.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;
import com.mapbox.maps.extension.observable.eventdata.MapIdleEventData;
import com.mapbox.maps.extension.style.layers.Layer;
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
    /** How far, in pixels, a query point may be from a feature and still hit it. */
    static final double HIT_RADIUS = 40;

    private final MapView view;
    private Point center = Point.fromLngLat(0, 0);
    private double zoom;
    private Style style;
    private final List<Style.OnStyleLoaded> pendingStyleCallbacks = new ArrayList<>();
    public final List<OnCameraChangeListener> cameraChangeListeners = new ArrayList<>();
    public final List<OnMapIdleListener> mapIdleListeners = new ArrayList<>();

    MapboxMap(MapView view) {
        this.view = view;
    }

    /** Loads the style after the current message, as the renderer does, then calls back. */
    public void loadStyleUri(String styleUri, Style.OnStyleLoaded onStyleLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // The new style starts empty and nothing is read from the URI, so it holds only what
            // the app adds, unlike the library, which loads the style's own sources and layers.
            style = new Style(styleUri);
            if (onStyleLoaded != null) onStyleLoaded.onStyleLoaded(style);
            List<Style.OnStyleLoaded> pending = new ArrayList<>(pendingStyleCallbacks);
            pendingStyleCallbacks.clear();
            for (Style.OnStyleLoaded callback : pending) callback.onStyleLoaded(style);
        });
    }

    public void getStyle(Style.OnStyleLoaded onStyleLoaded) {
        if (style != null) onStyleLoaded.onStyleLoaded(style);
        else pendingStyleCallbacks.add(onStyleLoaded);
    }

    public Style getStyle() {
        return style;
    }

    public void setCamera(CameraOptions options) {
        if (options.center != null) center = options.center;
        if (options.zoom != null) zoom = options.zoom;
        for (OnCameraChangeListener l : new ArrayList<>(cameraChangeListeners)) l.onCameraChanged(new CameraChangedEventData());
        // Map idle is reported here at once, inside setCamera; the library reports it only after
        // rendering settles.
        for (OnMapIdleListener l : new ArrayList<>(mapIdleListeners)) l.onMapIdle(new MapIdleEventData());
    }

    public CameraState getCameraState() {
        return new CameraState(center, zoom);
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListeners.add(listener);
    }

    public void addOnMapIdleListener(OnMapIdleListener listener) {
        mapIdleListeners.add(listener);
    }

    /** Web Mercator projection with 512-pixel tiles, centred on the camera. */
    public ScreenCoordinate pixelForCoordinate(Point point) {
        double scale = 512 * Math.pow(2, zoom);
        return new ScreenCoordinate(view.getWidth() / 2.0 + (mercatorX(point.longitude()) - mercatorX(center.longitude())) * scale,
                view.getHeight() / 2.0 + (mercatorY(point.latitude()) - mercatorY(center.latitude())) * scale);
    }

    public Point coordinateForPixel(ScreenCoordinate pixel) {
        double scale = 512 * Math.pow(2, zoom);
        double x = mercatorX(center.longitude()) + (pixel.getX() - view.getWidth() / 2.0) / scale;
        double y = mercatorY(center.latitude()) + (pixel.getY() - view.getHeight() / 2.0) / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return Point.fromLngLat(x * 360 - 180, lat);
    }

    private static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    private static double mercatorY(double lat) {
        double r = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2;
    }

    /** Finds point features of the named layers' sources near the query point that pass the layer and query filters. */
    public void queryRenderedFeatures(RenderedQueryGeometry geometry, RenderedQueryOptions options, QueryFeaturesCallback callback) {
        List<QueriedFeature> found = new ArrayList<>();
        if (style != null) {
            for (Layer layer : style.layers) {
                if (options.layerIds != null && !options.layerIds.contains(layer.layerId)) continue;
                GeoJsonSource source = style.getSource(layer.sourceId);
                if (source == null) continue;
                // This stub counts only point features, hit by distance to their coordinate, with
                // no collision or visibility check; the library tests what was actually drawn,
                // lines and polygons included.
                for (Feature feature : source.getFeatures()) {
                    if (!(feature.geometry() instanceof Point)) continue;
                    if (layer.filter != null && !Boolean.TRUE.equals(layer.filter.evaluate(feature))) continue;
                    if (options.filter != null && !Boolean.TRUE.equals(options.filter.evaluate(feature))) continue;
                    ScreenCoordinate p = pixelForCoordinate((Point) feature.geometry());
                    if (Math.hypot(p.getX() - geometry.point.getX(), p.getY() - geometry.point.getY()) <= HIT_RADIUS) {
                        found.add(new QueriedFeature(feature));
                    }
                }
            }
        }
        // The callback runs before this method returns; the library answers later.
        callback.run(new Expected<>(null, found));
    }

    /** Applies a style transition. */
    public static void d(TransitionOptions options, Style style) {
        style.transition = options;
    }
}
