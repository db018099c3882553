/*
 * Pairs a claim review detail id with the reason entered for removing it; both values come in
 * through the constructor and can be replaced later through the setters.
 */
package ca.belletro.ab.claims.model.auditclaim;

public class CancelledClaimItem {
    private String claimReviewDetailId;
    private String removeReason;

    public CancelledClaimItem(String claimReviewDetailId, String removeReason) {
        this.claimReviewDetailId = claimReviewDetailId;
        this.removeReason = removeReason;
    }

    public String getClaimReviewDetailId() {
        return claimReviewDetailId;
    }

    public String getRemoveReason() {
        return removeReason;
    }

    public void setClaimReviewDetailId(String claimReviewDetailId) {
        this.claimReviewDetailId = claimReviewDetailId;
    }

    public void setRemoveReason(String removeReason) {
        this.removeReason = removeReason;
    }
}
