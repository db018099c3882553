/*
 * Wraps the modify-claim response in a ClaimResult that holds only its claim details, keeps it on
 * ModifyClaimHolder and then signals the listener. An error reaches the listener unchanged and
 * leaves any earlier result in place.
 */
package app.claims3;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.formdata.ClaimResult;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimModel;
import ca.belletro.ab.common.ABCError;

/**
 * Stores the modification result on the holder before notifying the listener, which reads it
 * there.
 */
public final class ClaimResultCallback implements ResultCallback<ModifyClaimModel> {
    public final ModifyClaimHolder holder;
    public final CompletionCallback listener;

    public ClaimResultCallback(ModifyClaimHolder holder, CompletionCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(ModifyClaimModel response) {
        // A new ClaimResult each time, so a later success replaces the whole earlier result rather
        // than merging into it.
        ClaimResult result = new ClaimResult();
        result.claimItems = response.getClaimDetails();
        holder.claimResult = result;
        listener.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        listener.onError(error);
    }
}
