/*
 * Handles a value callback in one of two modes, chosen by the type passed at construction. For
 * type 0 it searches the audit claims held by the ClaimManager singleton for the one whose
 * document id matches the submitted claim number, stores that claim there and opens a
 * ReviewClaimAuditFragment on the owner's activity through AuditClaimDetailsConsumer. For any
 * other type it checks the submitted claim's status and either loads audit claims with a new
 * type-0 instance as the next step, or opens a ClaimFormFragment. The type-0 mode therefore reads
 * ClaimManager's audit list only after loadAuditClaims has run.
 */
package claims.submit.fragments;

import app.claims.ReviewClaimAuditFragment;
import app.claims3.AuditClaimDetailsConsumer;
import app.claims3.ClaimManager;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;
import ca.belletro.ab.common.BaseActivity;

import callbacks.ValueCallback;

import app.util.DialogUtils;

import java.util.Iterator;

public final class ClaimAuditCallback implements ValueCallback {

    public final ReviewClaimDetailsFragment owner;

    /**
     * 0 selects the audit-claim lookup; every other value selects the status check, which may
     * chain into a type-0 instance.
     */
    public final int type;

    public ClaimAuditCallback(ReviewClaimDetailsFragment reviewClaimDetailsFragment, int type) {
        this.type = type;
        owner = reviewClaimDetailsFragment;
    }

    @Override
    public void run(final Object obj) {
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) obj;
                String[] strArray = ReviewClaimDetailsFragment.digits;
                String documentId = ClaimManager.getInstance().claimSubmitted.getClaimNumber();
                Iterator it = ClaimManager.getInstance().auditClaimDetails.getItemList().iterator();
                ClaimDetailsAudit auditClaim = null;
                // Linear search that keeps the first item whose document id equals the claim
                // number, ignoring case. If the list is empty or nothing matches, auditClaim stays
                // null.
                while (true) {
                    if (it.hasNext()) {
                        ClaimDetailsAudit auditClaim2 = (ClaimDetailsAudit) it.next();
                        if (documentId.equalsIgnoreCase(auditClaim2.getDocumentId())) {
                            auditClaim = auditClaim2;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Without a match nothing is stored in ClaimManager and no screen opens.
                if (auditClaim != null) {
                    // The matched claim's own document id, not the claim number read above,
                    // becomes receiptFileName.
                    ClaimManager.getInstance().receiptFileName = auditClaim.getDocumentId();
                    ClaimManager.getInstance().claimDetailsAudit = auditClaim;
                    ReviewClaimAuditFragment reviewClaimAuditFragment = new ReviewClaimAuditFragment();
                    ClaimManager.getInstance().pendingExpenseRemoval = false;
                    DialogUtils.runOnActivity((BaseActivity) owner.getActivity(),
                            new AuditClaimDetailsConsumer(reviewClaimAuditFragment, 2));
                    return;
                }
                return;
            default:
                BaseActivity baseActivity2 = (BaseActivity) obj;
                String claimStatus = owner.claimManager.claimSubmitted.getClaimStatus();
                String[] strArray2 = ReviewClaimDetailsFragment.digits;
                // Only statuses equal, ignoring case, to entry 2 or entry 5 of the digits array
                // take the audit path. The outcome handler wraps a new type-0 instance, so the
                // search above runs after the load.
                if (strArray2[2].equalsIgnoreCase(claimStatus) || strArray2[5].equalsIgnoreCase(claimStatus)) {
                    ClaimManager.getInstance().loadAuditClaims(
                            DialogUtils.createOutcomeHandler(
                                    owner.getActivity(),
                                    new ClaimAuditCallback(owner, 0)
                            )
                    );
                    return;
                } else {
                    // Every other status, including a null one, opens the claim form instead.
                    ClaimFormFragment claimFormFragment = new ClaimFormFragment();
                    DialogUtils.runOnActivity((BaseActivity) owner.getActivity(),
                            new CallbackDispatcher(claimFormFragment, 0));
                    return;
                }
        }
    }
}
