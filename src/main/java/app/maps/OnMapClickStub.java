package app.maps;

import internal.MapClickBinder;

/**
 * Binder wrapper for map-click events.
 */
public final class OnMapClickStub extends MapClickBinder {

    public final MapCore.OnMapClickListener listener;

    public OnMapClickStub(MapCore.OnMapClickListener listener) {
        this.listener = listener;
    }
}
