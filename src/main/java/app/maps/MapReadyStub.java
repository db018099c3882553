package app.maps;

import internal.MapReadyBinder;

/**
 * Binder wrapper that passes map-ready events to the listener.
 */
public final class MapReadyStub extends MapReadyBinder {

    public final MapReadyListener listener;

    public MapReadyStub(MapReadyListener listener) {
        this.listener = listener;
    }
}
