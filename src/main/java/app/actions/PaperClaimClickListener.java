/*
 * Shows a dialog in the WarningDialog style, with its title and text taken from the consent
 * fragment's consentModel. Only Continue acts: it calls startClaim on the shared
 * SalaryContinuanceManager with both flags true, passing a MultiTypeCallback(3) wrapped by
 * DialogUtils.withErrorDialog. Cancel has no listener, so it only closes the dialog.
 */
package app.actions;

import androidx.appcompat.app.AlertDialog;

import app.account.MultiTypeCallback;
import app.callback2.ClickListener;
import app.claims3.SalaryContinuanceManager;
import app.util.DialogUtils;

import ca.belletro.ab.R;

/**
 * The paper claim link of the consent step: once the member confirms, the claim is started as a
 * paper claim.
 */
public final class PaperClaimClickListener implements ClickListener {
    public final SubmitClaimConsentFragment fragment;

    public PaperClaimClickListener(SubmitClaimConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        new AlertDialog.Builder(fragment.getActivity(), R.style.WarningDialog)
                .setTitle(fragment.consentModel.getPaperClaimConfirmationTitle())
                .setMessage(fragment.consentModel.getPaperClaimConfirmationText())
                .setPositiveButton(R.string.btn_continue, (dialog, which) -> SalaryContinuanceManager.getInstance().startClaim(true, true,
                        DialogUtils.withErrorDialog(fragment.getActivity(), new MultiTypeCallback(3))))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
