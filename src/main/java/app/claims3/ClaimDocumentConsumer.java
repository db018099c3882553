/*
 * Stores results delivered through ValueCallback into one of four ClaimManager fields chosen by
 * variant. As a Supplier it returns the manager's dentalClaimPdf whatever the variant.
 * ClaimModelConsumer builds one with variant 4 to act as that supplier.
 */
package app.claims3;

import ca.belletro.ab.claims.model.recentclaims.CancelClaimDetailsModel;
import ca.belletro.ab.claims.model.recentclaims.RequiringDocumentationClaimModel;
import ca.belletro.ab.claims.model.recentclaims.UploadRecentClaimDocumentationResultModel;
import ca.belletro.ab.claims.model.submitclaim.drug.ValidateDINModel;

import callbacks.Supplier;
import callbacks.ValueCallback;

public final class ClaimDocumentConsumer implements ValueCallback, Supplier {
    /**
     * 0 stores cancel details, 1 documentation requirements and 2 DIN validation; any other value
     * stores the upload result.
     */
    public final int variant;
    public final ClaimManager manager;

    public ClaimDocumentConsumer(ClaimManager claimManager, int i) {
        this.variant = i;
        this.manager = claimManager;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        int i = this.variant;
        ClaimManager thisUnlocked = this.manager;
        switch (i) {
            case 0:
                thisUnlocked.cancelDetails = (CancelClaimDetailsModel) value;
                return;
            case 1:
                thisUnlocked.requiringDocumentation = (RequiringDocumentationClaimModel) value;
                return;
            case 2:
                thisUnlocked.validateDin = (ValidateDINModel) value;
                return;
            default:
                thisUnlocked.uploadRecentClaimResult = (UploadRecentClaimDocumentationResultModel) value;
                return;
        }
    }

    /**
     * Ignores variant and reads dentalClaimPdf at the time of the call, so a later assignment to
     * that field is seen.
     */
    @Override // callbacks.Supplier
    public final Object run() {
        return this.manager.dentalClaimPdf;
    }
}
