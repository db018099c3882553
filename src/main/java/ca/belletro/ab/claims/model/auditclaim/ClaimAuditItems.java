/*
 * Describes one line of a claim under audit, with service, product and provider details plus
 * removal prompt texts. Only removed and removedReason have setters, so they are the only state
 * this class lets callers change; the rest is read-only here. removed starts false and
 * removedReason null until set.
 */
package ca.belletro.ab.claims.model.auditclaim;

public class ClaimAuditItems {

    private String removalTextTitle;
    private String removalSubText;
    private String removalInfoText;

    /**
     * The character limit is held as a String, so any caller comparing lengths must parse it
     * first.
     */
    private String removalCharacterLimit;
    private String removalErrorText;
    private String reasonLabel;

    private String procedureCode;
    private String expenseCategory;
    private String serviceDate;
    private String din;
    private String procedureDescription;
    private String productDesc;
    private String expenseDesc;
    private String rx;
    /**
     * claimedAmount is kept as received text; no number parsing or currency handling happens here.
     */
    private String claimedAmount;
    private String providerName;
    private String claimReviewDetailId;

    private boolean removed;
    private String removedReason;

    public String getClaimedAmount() {
        return claimedAmount;
    }

    public String getClaimReviewDetailId() {
        return claimReviewDetailId;
    }

    public String getDin() {
        return din;
    }

    public String getExpenseCategory() {
        return expenseCategory;
    }

    public String getExpenseDesc() {
        return expenseDesc;
    }

    public String getProcedureCode() {
        return procedureCode;
    }

    public String getProcedureDescription() {
        return procedureDescription;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getReasonLabel() {
        return reasonLabel;
    }

    public String getRemovalCharacterLimit() {
        return removalCharacterLimit;
    }

    public String getRemovalErrorText() {
        return removalErrorText;
    }

    public String getRemovalInfoText() {
        return removalInfoText;
    }

    public String getRemovalSubText() {
        return removalSubText;
    }

    public String getRemovalTextTitle() {
        return removalTextTitle;
    }

    public String getRx() {
        return rx;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public boolean isRemoved() {
        return removed;
    }

    /**
     * setRemoved does not touch removedReason; the two are set separately, so a cleared flag can
     * still carry an old reason.
     */
    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public String getRemovedReason() {
        return removedReason;
    }

    public void setRemovedReason(String removedReason) {
        this.removedReason = removedReason;
    }
}
