/*
 * Relays marker clicks to a GoogleMap.OnMarkerClickListener, wrapping the raw handle in a new
 * Marker and returning the listener's boolean to the binder caller.
 */
package app.maps;

import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzas;
import com.google.android.gms.maps.model.Marker;

public final class OnMarkerClickStub extends zzas {

    public final GoogleMap.OnMarkerClickListener listener;

    public OnMarkerClickStub(GoogleMap.OnMarkerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean zza(zzt marker) {
        return listener.onMarkerClick(new Marker(marker));
    }
}
