// Stand-in for Mapbox Maps' MapView (not served): a real View holding the map state; a tap goes to the
// gestures plugin's click listeners.
package com.mapbox.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.mapbox.maps.plugin.gestures.GesturesPluginImpl;
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin;
import com.mapbox.maps.viewannotation.ViewAnnotationManager;

public class MapView extends FrameLayout {
    private final MapboxMap map = new MapboxMap(this);
    private final ViewAnnotationManager viewAnnotationManager = new ViewAnnotationManager(this);
    public final GesturesPluginImpl gestures = new GesturesPluginImpl(this);
    public final ScaleBarPlugin scaleBar = new ScaleBarPlugin();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapboxMap getMapboxMap() {
        return map;
    }

    public ViewAnnotationManager getViewAnnotationManager() {
        return viewAnnotationManager;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In this stub every finger lift counts as a click, even one that ends a drag; the
        // library's gesture detector clicks only on a confirmed single tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            gestures.click(new ScreenCoordinate(event.getX(), event.getY()));
        }
        return true;
    }

    public interface OnSnapshotReady {
    }
}
