/*
 * Writes a loaded result into one ClaimManager field, picked by the id fixed at construction.
 * ClaimManager passes it as the result sink for its audit-claim and claim-verification requests.
 */
package app.claims3;

import callbacks.ValueCallback;
import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;
import ca.belletro.ab.claims.model.recentclaims.CancelClaimModel;
import ca.belletro.ab.claims.model.recentclaims.UpdateDiscClaimModel;

/**
 * Dispatches loaded model to its corresponding field.
 */
public final class ClaimFieldSetter implements ValueCallback {
    public final int id;
    public final ClaimManager owner;

    public ClaimFieldSetter(ClaimManager manager, int id) {
        this.id = id;
        this.owner = manager;
    }

    @Override
    public final void run(Object model) {
        // The ids map as follows: 0 to auditClaimDetails, 1 to cancelClaim, 2 to claimVerified,
        // and any other id to updateDiscClaim. A result of the wrong type throws
        // ClassCastException, and a null for id 2 throws NullPointerException when it is unboxed
        // into the boolean field.
        switch (id) {
            case 0:  owner.auditClaimDetails = (AuditClaimDetailsModel) model;  break;
            case 1:  owner.cancelClaim = (CancelClaimModel) model;  break;
            case 2:  owner.claimVerified = (Boolean) model;  break;
            default:  owner.updateDiscClaim = (UpdateDiscClaimModel) model;  break;
        }
    }

}
