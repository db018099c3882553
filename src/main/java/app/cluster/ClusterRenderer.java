package app.cluster;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Set;

/** Renders clusters. */
public interface ClusterRenderer<T extends ClusterItem> {

    /** Called when the renderer is added. */
    void onAdd();

    /** Called when the renderer is removed. */
    void onRemove();

    /**
     * Called when the clusters have changed.
     *
     * @param clusters The new clusters.
     */
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    /**
     * Sets whether changes are animated.
     *
     * @param animate True to animate changes, false otherwise.
     */
    void setAnimation(boolean animate);

    /**
     * Called to set the cluster click listener.
     *
     * @param clusterClickListener The cluster click listener.
     */
    void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> clusterClickListener);

    /**
     * Called to set the cluster info window click listener.
     *
     * @param clusterInfoWindowClickListener The cluster info window click listener.
     */
    void setOnClusterInfoWindowClickListener(
            ClusterManager.OnClusterInfoWindowClickListener<T> clusterInfoWindowClickListener);

    /**
     * Called to set the cluster item click listener.
     *
     * @param clusterItemClickListener The cluster item click listener.
     */
    void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> clusterItemClickListener);

    /**
     * Called to set the cluster item info window click listener.
     *
     * @param clusterItemInfoWindowClickListener The cluster item info window click listener.
     */
    void setOnClusterItemInfoWindowClickListener(
            ClusterManager.OnClusterItemInfoWindowClickListener<T> clusterItemInfoWindowClickListener);

}
