/*
 * Receives the value from a finished provider lookup and stores it on a ProviderManager as its
 * place list. The store method depends on the id fixed when the dispatcher was built.
 */
package ca.belletro.ab.provider;

import callbacks.ValueCallback;

import java.util.ArrayList;

public final class ProviderCallbackDispatcher implements ValueCallback {
    public final int callbackId;
    public final ProviderManager manager;

    public ProviderCallbackDispatcher(ProviderManager providerManager, int callbackId) {
        this.callbackId = callbackId;
        this.manager = providerManager;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object obj) {
        // Routes the received place list to the setter of the matching lookup.
        switch (this.callbackId) {
            case 0:
                ProviderManager.storePlaceListFromLookup(this.manager, (ArrayList) obj);
                return;
            // Any id but 0 lands here; ProviderManager passes 1 for its lookup bounded by map
            // corners.
            default:
                ProviderManager.storePlaceListFromExtendedLookup(this.manager, (ArrayList) obj);
                return;
        }
    }
}
