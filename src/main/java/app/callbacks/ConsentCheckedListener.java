/*
 * Routes a consent or preference checkbox change to one of seven targets, chosen by kind as the
 * class comment lists. Branches 2, 3 and 5 enable a continue button exactly while the box is
 * checked, and branch 2 also records the choice on the SalaryContinuanceManager instance. Branch 0
 * syncs the PriceAuth notification preference. Branches 1, 4 and the default hand the event to
 * code on the target's own class.
 */
package app.callbacks;

import android.widget.CompoundButton;

import app.actions.SubmitClaimConsentFragment;

import app.beneficiaries.ui.BeneficiariesTermFragment;

import ca.belletro.ab.account.model.contactinformation.CommunicationPrefType;
import ca.belletro.ab.common.view.AcknowledgementAndConsentLayout;
import ca.belletro.ab.provider.view.fragments.TortaVioLookupFragment;

import claims.submit.fragments.ReviewClaimDetailsFragment;

import app.claims.expense.AddHsaExpenseFragment;

import app.claims3.SalaryContinuanceManager;

/**
 * kind selects how target is cast: 0 ContactPrefsFragment, 1 AddHsaExpenseFragment, 2
 * SubmitClaimConsentFragment, 3 ReviewClaimDetailsFragment, 4 AcknowledgementAndConsentLayout, 5
 * BeneficiariesTermFragment, and any other value TortaVioLookupFragment.
 */
public final class ConsentCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as Object because the targets include a layout as well as fragments; each branch casts
     * it to the type that kind selects.
     */
    public final Object target;

    public ConsentCheckedListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                ContactPrefsFragment contactPrefsFragment = (ContactPrefsFragment) this.target;
                if (z) {
                    // Same rule as the email flag in CheckedChangeListener: checking sends an
                    // update only when priceAuthNotifyFlag reads "false", while unchecking always
                    // sends "false".
                    if (contactPrefsFragment.priceAuthNotifyFlag.equalsIgnoreCase("false")) {
                        contactPrefsFragment.priceAuthNotifyFlag = "true";
                        contactPrefsFragment.commPrefUpdateFlag = "true";
                        contactPrefsFragment.updateCommPref(new CommunicationPrefType("PriceAuth", "true"), contactPrefsFragment.commPrefUpdateFlag);
                        break;
                    }
                } else {
                    contactPrefsFragment.priceAuthNotifyFlag = "false";
                    contactPrefsFragment.commPrefUpdateFlag = "false";
                    contactPrefsFragment.updateCommPref(new CommunicationPrefType("PriceAuth", "false"), contactPrefsFragment.commPrefUpdateFlag);
                    break;
                }
                break;
            case 1:
                AddHsaExpenseFragment addHsaExpenseFragment = (AddHsaExpenseFragment) this.target;
                // Ignores the checked value and lets the fragment recompute its button state
                // itself.
                addHsaExpenseFragment.updateRightButtonState();
                break;
            case 2:
                SubmitClaimConsentFragment submitClaimConsentFragment = (SubmitClaimConsentFragment) this.target;
                if (z) {
                    submitClaimConsentFragment.binding.buttons.setRightButtonEnabled(true);
                } else {
                    submitClaimConsentFragment.binding.buttons.setRightButtonEnabled(false);
                }
                // Stored on the object that SalaryContinuanceManager.getInstance returns, so code
                // holding that object sees the choice after this fragment is gone; it is written
                // on uncheck as well as on check.
                SalaryContinuanceManager.getInstance().consentAccepted = z;
                break;
            case 3:
                ReviewClaimDetailsFragment reviewClaimDetailsFragment = (ReviewClaimDetailsFragment) this.target;
                if (z) {
                    // Toggles a single button, not the button pair used by branches 2 and 5.
                    reviewClaimDetailsFragment.binding.button.setEnabled(true);
                } else {
                    reviewClaimDetailsFragment.binding.button.setEnabled(false);
                }
                break;
            case 4:
                // Passes the button and the state to a static handler on the layout class instead
                // of acting here.
                AcknowledgementAndConsentLayout.onConsentChecked((AcknowledgementAndConsentLayout) this.target, compoundButton, z);
                break;
            case 5:
                BeneficiariesTermFragment beneficiariesTermFragment = (BeneficiariesTermFragment) this.target;
                if (z) {
                    beneficiariesTermFragment.binding.doubleButtonLayout.setRightButtonEnabled(true);
                } else {
                    beneficiariesTermFragment.binding.doubleButtonLayout.setRightButtonEnabled(false);
                }
                break;
            default:
                TortaVioLookupFragment.handleConsentChanged((TortaVioLookupFragment) this.target, compoundButton, z);
                break;
        }
    }
}
