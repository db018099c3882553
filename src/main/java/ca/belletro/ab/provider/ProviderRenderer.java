/*
 * Draws GooglePlace items with the library's default cluster rendering. Once a single place's
 * marker is drawn, it labels the marker with the place name and attaches the place, so code
 * holding the marker can read it back with getTag().
 */
package ca.belletro.ab.provider;

import android.content.Context;
import ca.belletro.ab.provider.model.GooglePlace;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

public class ProviderRenderer extends DefaultClusterRenderer<GooglePlace> {

    public ProviderRenderer(Context context, GoogleMap map, ClusterManager<GooglePlace> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    public void onClusterItemRendered(GooglePlace clusterItem, Marker marker) {
        // Default rendering runs first; the title and tag are set afterwards.
        super.onClusterItemRendered(clusterItem, marker);

        String name = clusterItem.getName();
        // Hands the place name and the place itself to the marker.
        marker.setTitle(name);
        marker.setTag(clusterItem);
    }

}
