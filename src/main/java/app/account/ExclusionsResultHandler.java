/*
 * Writes a statement-exclusions request's answer into the matching AccountManager field. One
 * handler class serves several requests, and the variant fixed at construction tells them apart
 * and picks the cast.
 */
package app.account;

import ca.belletro.ab.account.model.statementnotifications.ExclusionsAcknowledgementModel;
import ca.belletro.ab.account.model.statementnotifications.ReviewExclusionsModel;

import callbacks.ValueCallback;

/**
 * Keeps a request's answer on the account manager; the variant says which answer it is.
 */
public final class ExclusionsResultHandler implements ValueCallback {
    public final AccountManager manager;
    public final int variant;

    public ExclusionsResultHandler(AccountManager manager, int variant) {
        this.manager = manager;
        this.variant = variant;
    }

    @Override
    public final void run(Object value) {
        // Only 0 and 2 store anything, so a handler built with a wrong variant drops the answer
        // without error.
        switch (variant) {
            case 0:
                // The cast throws ClassCastException if the value is not an
                // ExclusionsAcknowledgementModel.
                manager.exclusionsAcknowledgement = (ExclusionsAcknowledgementModel) value;
                break;
            case 2:
                manager.reviewExclusions = (ReviewExclusionsModel) value;
                break;
            default:
                // The mark-read answer carries nothing that the screens read.
                break;
        }
    }
}
