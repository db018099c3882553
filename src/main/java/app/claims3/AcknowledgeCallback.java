/*
 * Receives the add-other-patient result, stores it on ModifyClaimHolder as addedPatient, then
 * signals the waiting CompletionCallback. An error goes straight through and leaves the holder
 * untouched.
 */
package app.claims3;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.formdata.AddOtherPatientResponse;
import ca.belletro.ab.common.ABCError;

/**
 * Keeps the added patient on the holder, then tells the waiting callback.
 */
public final class AcknowledgeCallback implements ResultCallback<AddOtherPatientResponse> {
    public final ModifyClaimHolder holder;
    public final CompletionCallback callback;

    public AcknowledgeCallback(ModifyClaimHolder holder, CompletionCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(AddOtherPatientResponse result) {
        // Stored first so the callback's onSuccess can already read the new patient from the
        // holder.
        holder.addedPatient = result;
        callback.onSuccess();
    }

    @Override
    public void onError(ABCError error) {
        callback.onError(error);
    }
}
