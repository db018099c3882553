/*
 * Writes a value delivered through ValueCallback into one field of the shared ClaimManager, chosen
 * by the variant fixed at construction.
 */
package app.claims3;

import callbacks.ValueCallback;
import ca.belletro.ab.claims.model.submitclaim.ClaimSubmittedModel;

import app.formdata.ExternalCarrierLookupResponse;

/**
 * Stores a claim step's answer on the claim manager: the other-carrier lookup (variant 0), the
 * procedure code check (1) or the submitted claim (any other variant).
 */
public final class ClaimSubmitResultSink implements ValueCallback {
    public final ClaimManager manager;
    public final int variant;

    public ClaimSubmitResultSink(ClaimManager manager, int variant) {
        this.manager = manager;
        this.variant = variant;
    }

    @Override
    public final void run(Object value) {
        // Each case casts value to its field's type, so variant and value must match; for example
        // variant 0 receiving a ClaimSubmittedModel throws ClassCastException. Variants 2, 3 and
        // up all store the submitted claim.
        switch (variant) {
            case 0:
                manager.headerState = (ExternalCarrierLookupResponse) value;
                break;
            case 1:
                manager.procedureCodeValid = (Boolean) value;
                break;
            default:
                manager.claimSubmitted = (ClaimSubmittedModel) value;
        }
    }
}
