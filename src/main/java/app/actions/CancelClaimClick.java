package app.actions;

import app.callback2.ClickListener;

/**
 * Cancel shares finishClaim with submit, so both leave the claim flow the same way.
 */
public final class CancelClaimClick implements ClickListener {

    public final ClaimAuditDetailsFragment fragment;

    public CancelClaimClick(ClaimAuditDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        ClaimAuditDetailsFragment.finishClaim(fragment);
    }

}
