/*
 * Relays map clicks from the maps binder base class to a GoogleMap.OnMapClickListener, passing the
 * clicked LatLng through unchanged.
 */
package app.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzak;
import com.google.android.gms.maps.model.LatLng;

public final class OnMapClickStub extends zzak {

    public final GoogleMap.OnMapClickListener listener;

    public OnMapClickStub(GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onMapClick(LatLng point) {
        listener.onMapClick(point);
    }
}
