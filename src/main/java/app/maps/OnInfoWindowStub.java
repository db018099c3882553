/*
 * Relays info-window clicks from the maps binder base class to a
 * GoogleMap.OnInfoWindowClickListener, wrapping the raw marker handle in a new Marker on each
 * call.
 */
package app.maps;

import com.google.android.gms.internal.maps.zzt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.zzac;
import com.google.android.gms.maps.model.Marker;

public final class OnInfoWindowStub extends zzac {

    public final GoogleMap.OnInfoWindowClickListener listener;

    public OnInfoWindowStub(GoogleMap.OnInfoWindowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void zze(zzt marker) {
        listener.onInfoWindowClick(new Marker(marker));
    }
}
