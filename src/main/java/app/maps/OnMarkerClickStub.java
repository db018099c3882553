package app.maps;

import internal.MarkerClickBinder;

/**
 * Binder wrapper for marker-click events.
 */
public final class OnMarkerClickStub extends MarkerClickBinder {

    public final MapCore.OnMarkerClickListener listener;

    public OnMarkerClickStub(MapCore.OnMarkerClickListener listener) {
        this.listener = listener;
    }
}
