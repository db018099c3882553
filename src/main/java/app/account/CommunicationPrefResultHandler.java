/*
 * Writes one request's result into a field of a shared AccountManager. One class serves several
 * requests, and the int fixed at construction picks both the field and the cast. The screens then
 * read the answer from the manager rather than from this callback.
 */
package app.account;

import ca.belletro.ab.account.model.contactinformation.CommunicationPrefModel;
import ca.belletro.ab.profile.models.ipDependents.UpdateDependentResultModel;

import callbacks.ValueCallback;

/**
 * Keeps a request's answer on the account manager; the variant says which answer it is.
 */
public final class CommunicationPrefResultHandler implements ValueCallback {
    public final AccountManager manager;
    public final int variant;

    public CommunicationPrefResultHandler(AccountManager manager, int variant) {
        this.manager = manager;
        this.variant = variant;
    }

    @Override
    public final void run(Object value) {
        // Variant 1 is the mark-read answer, which carries nothing that the screens read.
        if (variant == 2) {
            // The cast throws ClassCastException when the value is another type, so each creator
            // must pair the variant with the request that produces that model. Variants other than
            // 0 and 2 change nothing.
            manager.communicationPref = (CommunicationPrefModel) value;
        } else if (variant == 0) {
            // Variant 0 is the added dependent's answer, which the confirmation screen shows.
            manager.updateDependentResult = (UpdateDependentResultModel) value;
        }
    }
}
