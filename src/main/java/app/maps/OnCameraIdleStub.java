package app.maps;

import internal.CameraIdleBinder;

/**
 * Binder wrapper for camera-idle events.
 */
public final class OnCameraIdleStub extends CameraIdleBinder {

    public final MapCore.OnCameraIdleListener listener;

    public OnCameraIdleStub(MapCore.OnCameraIdleListener listener) {
        this.listener = listener;
    }
}
