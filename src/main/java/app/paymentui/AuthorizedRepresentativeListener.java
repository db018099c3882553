/*
 * Checkbox listener that re-evaluates the bank-account form's Save button on every change, since
 * the checked state is one of its enabling conditions.
 */
package app.paymentui;

import android.widget.CompoundButton;

public final class AuthorizedRepresentativeListener implements CompoundButton.OnCheckedChangeListener {
    public final BankAccountFragment bankAccountFragment;

    public AuthorizedRepresentativeListener(BankAccountFragment bankAccountFragment) {
        this.bankAccountFragment = bankAccountFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton b, boolean c) {
        bankAccountFragment.updateSaveButtonState();
    }
}
