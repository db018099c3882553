/*
 * Adapts the service's map-ready binder callback to a MapReadyListener, wrapping the raw
 * IGoogleMapDelegate in a new GoogleMap on each call.
 */
package app.maps;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzaq;

public final class MapReadyStub extends zzaq {

    public final MapReadyListener listener;

    public MapReadyStub(MapReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void zza(IGoogleMapDelegate delegate) {
        listener.onMapReady(new GoogleMap(delegate));
    }
}
