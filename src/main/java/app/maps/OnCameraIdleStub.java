/*
 * Relays each camera-idle call from the maps binder base class to the stored
 * GoogleMap.OnCameraIdleListener.
 */
package app.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzo;

public final class OnCameraIdleStub extends zzo {

    public final GoogleMap.OnCameraIdleListener listener;

    public OnCameraIdleStub(GoogleMap.OnCameraIdleListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraIdle() {
        listener.onCameraIdle();
    }
}
