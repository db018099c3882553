/*
 * Writes a request's result into an AccountManager field. The variant fixed at construction
 * chooses the field and the cast.
 */
package app.account;

import ca.belletro.ab.account.model.statementnotifications.StatementNotificationModel;
import ca.belletro.ab.profile.models.declaration.DependentDeclarationResultModel;

import callbacks.ValueCallback;

/**
 * Keeps a request's answer on the account manager; the variant says which answer it is.
 */
public final class StatementNotificationHandler implements ValueCallback {
    public final AccountManager manager;
    public final int variant;

    public StatementNotificationHandler(AccountManager manager, int variant) {
        this.manager = manager;
        this.variant = variant;
    }

    @Override
    public final void run(Object value) {
        // Only 0 is tested, so any other variant stores a StatementNotificationModel. A value of
        // the wrong type throws ClassCastException.
        if (variant == 0) {
            manager.dependentDeclarationResult = (DependentDeclarationResultModel) value;
        } else {
            manager.statementNotification = (StatementNotificationModel) value;
        }
    }
}
