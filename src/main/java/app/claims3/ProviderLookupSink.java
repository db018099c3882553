/*
 * Writes a value delivered through ValueCallback into one field of the shared ClaimManager, picked
 * by the variant fixed at construction. Variant 0 stores the claim types, 1 the discretionary
 * claims, 2 the provider lookup and 3 the written-order status; anything else stores the added
 * provider id.
 */
package app.claims3;

import callbacks.ValueCallback;
import ca.belletro.ab.claims.model.addprovider.AddedProviderIdModel;
import ca.belletro.ab.claims.model.recentclaims.DiscretionaryRecentClaims;
import ca.belletro.ab.claims.model.selectprovider.ProviderLookupModel;

import app.formdata.PwoStatusModel;
import app.formdata.SubmitClaimForm;

/**
 * Stores a loaded claim-type, discretionary-claims, provider, written-order or added-provider
 * result on the claim manager; the variant selects the field.
 */
public final class ProviderLookupSink implements ValueCallback {
    public final ClaimManager manager;
    public final int variant;

    public ProviderLookupSink(ClaimManager manager, int variant) {
        this.manager = manager;
        this.variant = variant;
    }

    @Override
    public final void run(Object value) {
        // Each case casts to its field's type, so the value must match the variant; for example
        // variant 1 receiving a ProviderLookupModel throws ClassCastException. The discretionary
        // claims stored here are what RecentClaimsFragment reads to decide its tab count.
        switch (variant) {
            case 0:
                manager.claimTypesState = (SubmitClaimForm) value;
                return;
            case 1:
                manager.discretionaryClaims = (DiscretionaryRecentClaims) value;
                return;
            case 2:
                manager.providerLookup = (ProviderLookupModel) value;
                return;
            case 3:
                manager.claimTypeState = (PwoStatusModel) value;
                return;
            default:
                manager.addedProviderId = (AddedProviderIdModel) value;
                return;
        }
    }
}
