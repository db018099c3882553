/*
 * Draws the provider markers on a Google Map through the maps-utils clustering library. Single
 * items get a fixed drawable icon. Groups of two or more are drawn as a bitmap built by
 * IconGenerator from the cluster_view layout and show their exact count. After a single item is
 * drawn, its marker is linked back to the item in three ways: stored on the DFGMapItem, set as the
 * marker tag, and put in clusterMarkerMap under the provider name.
 */
package ca.belletro.ab.provider.view.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import ca.belletro.ab.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

import java.util.HashMap;
import java.util.Map;

public class DFGMapClusterRenderer<T extends ClusterItem> extends DefaultClusterRenderer<T> {
    /**
     * One generator is shared by every cluster icon, so each call resets its background and
     * content view before it makes a bitmap.
     */
    private IconGenerator iconGenerator;
    // Markers of rendered items, keyed by provider name
    Map<String,Marker> clusterMarkerMap = new HashMap<>();

    /**
     * Kept so that drawables and the layout inflater can be fetched while clusters are rendered.
     */
    private Context context;

    public DFGMapClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        super(context, map, clusterManager);

        // The bold text style is set once here and applies to every cluster icon made later.
        iconGenerator = new IconGenerator(context);
        iconGenerator.setTextAppearance(context, R.style.base_bold_light_content);
        this.context = context;
    }

    @Override
    public void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
        // Every single item gets the same drawable resource as its icon, whatever provider it
        // shows.
        markerOptions.icon(BitmapDescriptorFactory.fromResource(2131231406));
    }



    @Override
    public void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {

        // The background is set again before each cluster icon is made, together with a newly
        // inflated content view.
        iconGenerator.setBackground(ContextCompat.getDrawable(context, 2131231402));


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new cluster_view is inflated for each cluster and given no parent.
        View v = inflater.inflate(R.layout.cluster_view, null, false);
        iconGenerator.setContentView(v);


        String text = String.valueOf(cluster.getSize());
        iconGenerator.makeIcon(text);
        // The icon is built from the generator's current background and content view.
        Bitmap icon = iconGenerator.makeIcon();
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon));
    }

    @Override
    public int getBucket(Cluster<T> cluster) {

        // Returns the exact size, so each distinct count is its own bucket instead of being
        // grouped into ranges.
        return cluster.getSize();
    }

    @Override
    public String getClusterText(int bucket) {

        // Shows the exact count, for example "12" for a bucket of 12, rather than a rounded label.
        return String.valueOf(bucket);
    }
    @Override
    public boolean shouldRenderAsCluster(Cluster<T> cluster) {

        // Two or more items form a cluster; a lone item is always drawn as its own marker.
        return cluster.getSize() > 1;
    }

    // The marker keeps its cluster item as tag
    @Override
    public void onClusterItemRendered(final T clusterItem, Marker marker) {
        // The base class runs first; then the marker is linked back to its item.
        super.onClusterItemRendered(clusterItem, marker);
        ((DFGMapItem)clusterItem).setMarker(marker);
        // The cast above requires every item to be a DFGMapItem; any other ClusterItem type throws
        // ClassCastException.
        marker.setTag(clusterItem);

        // Two providers with the same name share one key, so the marker rendered later replaces
        // the earlier one.
        clusterMarkerMap.put(((DFGMapItem) clusterItem).getModel().getProviderName(),marker);
    }

    /**
     * Adds nothing beyond the base class behaviour.
     */
    @Override
    public void onClusterRendered(Cluster<T> cluster, Marker marker) {
        super.onClusterRendered(cluster, marker);
    }

}
