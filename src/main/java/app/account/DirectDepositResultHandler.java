/*
 * Writes a direct-deposit request's result into an AccountManager field, choosing the field and
 * the cast from the variant given at construction.
 */
package app.account;

import ca.belletro.ab.account.model.directdeposit.AddUpdateDeleteDirectDepositModel;
import ca.belletro.ab.account.model.directdeposit.UpdateEmailModel;

import callbacks.ValueCallback;

/**
 * Keeps a request's answer on the account manager; the variant says which answer it is.
 */
public final class DirectDepositResultHandler implements ValueCallback {
    public final AccountManager manager;
    public final int variant;

    public DirectDepositResultHandler(AccountManager manager, int variant) {
        this.manager = manager;
        this.variant = variant;
    }

    @Override
    public final void run(Object value) {
        // Only 0 is tested, so every other variant, not just 1, is treated as the add, update or
        // delete answer. A value of the other type throws ClassCastException.
        if (variant == 0) {
            manager.updateEmail = (UpdateEmailModel) value;
        } else {
            manager.addUpdateDeleteResult = (AddUpdateDeleteDirectDepositModel) value;
        }
    }
}
