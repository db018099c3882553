package app.maps;

import internal.CameraChangeBinder;

/**
 * Binder wrapper for camera-change events.
 */
public final class OnCameraChangeStub extends CameraChangeBinder {

    public final MapCore.OnCameraChangeListener listener;

    public OnCameraChangeStub(MapCore.OnCameraChangeListener listener) {
        this.listener = listener;
    }
}
