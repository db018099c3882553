/*
 * Click callback that ends the claim flow with the same finishClaim call on its confirmation
 * fragment as the cancel click.
 */
package app.actions;

import app.callback2.ClickListener;

public final class SubmitClaimClick implements ClickListener {

    public final SCSubmitClaimConfirmationFragment fragment;

    public SubmitClaimClick(SCSubmitClaimConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        SCSubmitClaimConfirmationFragment.finishClaim(fragment);
    }

}
