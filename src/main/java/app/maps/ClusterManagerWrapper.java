/*
 * Holds a ProviderClusterManager in a public final field so code working with the
 * ClusterManagerBinder base can reach it.
 */
package app.maps;

import ca.belletro.ab.provider.ProviderClusterManager;

import internal.ClusterManagerBinder;

public final class ClusterManagerWrapper extends ClusterManagerBinder {

    public final ProviderClusterManager manager;

    public ClusterManagerWrapper(ProviderClusterManager manager) {
        this.manager = manager;
    }
}
