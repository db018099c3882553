package app.claims3;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.common.ABCError;

import formdata.PatientListModel;

/**
 * Keeps the loaded patient list on the holder, then tells the waiting callback.
 */
public final class LookupResultCallback implements ResultCallback<PatientListModel> {
    public final ModifyClaimHolder holder;
    public final CompletionCallback callback;

    public LookupResultCallback(ModifyClaimHolder holder, CompletionCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onSuccess(PatientListModel result) {
        holder.cachedResult = result;
        callback.onSuccess();
    }

    @Override
    public void onError(ABCError error) {
        callback.onError(error);
    }
}
