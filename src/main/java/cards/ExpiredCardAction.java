/*
 * A Runnable whose int kind picks the action; target and payload are cast to the types that action
 * needs.
 */
package cards;

import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;

import app.payment.forms.PreAuthSummaryFragment;

/**
 * Action of the expired card notice; kind 2 opens the update of the card on file from the
 * pre-authorized payment summary.
 */
public final class ExpiredCardAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ExpiredCardAction(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Any kind other than 2 does nothing. For 2, the target must be a PreAuthSummaryFragment
        // and the payload a PreAuthorizedPaymentMethodModel, or the casts throw.
        switch (kind) {
            case 2:
                ((PreAuthSummaryFragment) target).selectPaymentMethod((PreAuthorizedPaymentMethodModel) payload);
                return;
        }
    }
}
