/*
 * Click callback that ends the claim flow by passing its confirmation fragment to
 * SCSubmitClaimConfirmationFragment.finishClaim.
 */
package app.actions;

import app.callback2.ClickListener;

public final class CancelClaimClick implements ClickListener {

    public final SCSubmitClaimConfirmationFragment fragment;

    public CancelClaimClick(SCSubmitClaimConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        SCSubmitClaimConfirmationFragment.finishClaim(fragment);
    }

}
