/*
 * Forwards each camera-change call from the maps binder base class to the stored
 * GoogleMap.OnCameraChangeListener, passing the CameraPosition through unchanged.
 */
package app.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzm;
import com.google.android.gms.maps.model.CameraPosition;

public final class OnCameraChangeStub extends zzm {

    public final GoogleMap.OnCameraChangeListener listener;

    public OnCameraChangeStub(GoogleMap.OnCameraChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCameraChange(CameraPosition position) {
        listener.onCameraChange(position);
    }
}
