/*
 * Handles a checked-state change for one of three fragments, chosen by kind: 0 syncs the email
 * notification preference of a ContactPrefsFragment, 1 enables the right button of a
 * DirectDepositEmailConfirmFragment, and any other value does the same for an
 * AddDependentReviewFragment.
 */
package app.callbacks;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.account.model.contactinformation.CommunicationPrefType;

import app.dependent.ui.AddDependentReviewFragment;

import directdeposit.DirectDepositEmailConfirmFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Decides both which branch runs and what type fragment is cast to; a fragment of another type
     * throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public CheckedChangeListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                ContactPrefsFragment contactPrefsFragment = (ContactPrefsFragment) this.fragment;
                if (isChecked) {
                    // Checking sends an update only when the stored flag reads "false", ignoring
                    // case, so a repeated check sends nothing; emailNotifyFlag must not be null.
                    if (contactPrefsFragment.emailNotifyFlag.equalsIgnoreCase("false")) {
                        contactPrefsFragment.emailNotifyFlag = "true";
                        contactPrefsFragment.commPrefUpdateFlag = "true";
                        contactPrefsFragment.updateCommPref(new CommunicationPrefType("Email", "true"), contactPrefsFragment.commPrefUpdateFlag);
                        break;
                    }
                } else {
                    // Unchecking always sends a "false" update, even when the flag already was
                    // "false".
                    contactPrefsFragment.emailNotifyFlag = "false";
                    contactPrefsFragment.commPrefUpdateFlag = "false";
                    contactPrefsFragment.updateCommPref(new CommunicationPrefType("Email", "false"), contactPrefsFragment.commPrefUpdateFlag);
                    break;
                }
                break;
            case 1:
                DirectDepositEmailConfirmFragment directDepositEmailConfirmFragment = (DirectDepositEmailConfirmFragment) this.fragment;
                if (isChecked) {
                    // The right button is enabled exactly while the box is checked.
                    directDepositEmailConfirmFragment.binding.buttons.setRightButtonEnabled(true);
                    break;
                } else {
                    directDepositEmailConfirmFragment.binding.buttons.setRightButtonEnabled(false);
                    break;
                }
            default:
                // Every kind other than 0 and 1 lands here.
                AddDependentReviewFragment addDependentMedicalFragment = (AddDependentReviewFragment) this.fragment;
                if (isChecked) {
                    addDependentMedicalFragment.binding.actionButtons.setRightButtonEnabled(true);
                } else {
                    addDependentMedicalFragment.binding.actionButtons.setRightButtonEnabled(false);
                }
                break;
        }
    }
}
