package ca.belletro.ab.provider;

import android.content.Context;
import android.os.RemoteException;

import ca.belletro.ab.provider.model.GooglePlace;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * Cluster renderer for provider places on the map.
 */
public class ProviderRenderer extends DefaultClusterRenderer<GooglePlace> {

    public ProviderRenderer(Context context, GoogleMap map, ClusterManager<GooglePlace> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    public void onClusterItemRendered(GooglePlace clusterItem, Marker marker) {
        super.onClusterItemRendered(clusterItem, marker);

        String name = clusterItem.getName();
        // Hands the place name and the place itself to the marker's remote delegate.
        zzx delegate = marker.a;
        try {
            delegate.zzy(name);
        } catch (RemoteException e) {
            // Remote failures are rethrown unchecked, so a failure on the first call skips the
            // second.
            throw new RuntimeRemoteException(e);
        }
        try {
            delegate.zzx(new ObjectWrapper<>(clusterItem));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

}
