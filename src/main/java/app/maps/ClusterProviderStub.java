/*
 * Keeps the given ProviderClusterManager as the public final listener field of a
 * ClusterProviderBinder subclass.
 */
package app.maps;

import ca.belletro.ab.provider.ProviderClusterManager;

import internal.ClusterProviderBinder;

public final class ClusterProviderStub extends ClusterProviderBinder {

    public final ProviderClusterManager listener;

    public ClusterProviderStub(ProviderClusterManager listener) {
        this.listener = listener;
    }
}
