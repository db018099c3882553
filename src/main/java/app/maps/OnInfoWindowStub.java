package app.maps;

import internal.InfoWindowBinder;

/**
 * Binder wrapper for info-window events.
 */
public final class OnInfoWindowStub extends InfoWindowBinder {

    public final MapCore.OnInfoWindowListener listener;

    public OnInfoWindowStub(MapCore.OnInfoWindowListener listener) {
        this.listener = listener;
    }
}
