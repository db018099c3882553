/*
 * Receives the patient list, stores it on ModifyClaimHolder as cachedResult, then signals the
 * waiting callback. An error goes straight to the callback and the earlier cached list stays.
 */
package app.claims3;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.common.ABCError;

import ca.belletro.ab.claims.model.submitclaim.ClaimsPatientModel;

/**
 * Keeps the loaded patient list on the holder, then tells the waiting callback.
 */
public final class LookupResultCallback implements ResultCallback<ClaimsPatientModel> {
    public final ModifyClaimHolder holder;
    public final CompletionCallback callback;

    public LookupResultCallback(ModifyClaimHolder holder, CompletionCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ClaimsPatientModel result) {
        // Stored before onSuccess so the callback finds the list already on the holder.
        holder.cachedResult = result;
        callback.onSuccess();
    }

    @Override
    public void onError(ABCError error) {
        callback.onError(error);
    }
}
