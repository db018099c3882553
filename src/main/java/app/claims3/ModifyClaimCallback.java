/*
 * Receives the individuals whose claims can be modified, puts them on ModifyClaimHolder as
 * individualModel and then signals the listener, which can read them there. An error reaches the
 * listener unchanged without touching the holder.
 */
package app.claims3;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.claims.model.modifyclaim.ModifyClaimIndividualModel;
import ca.belletro.ab.common.ABCError;

/**
 * Stores the individuals whose claims can be modified on the holder, then notifies the listener.
 */
public final class ModifyClaimCallback implements ResultCallback<ModifyClaimIndividualModel> {
    public final ModifyClaimHolder holder;
    public final CompletionCallback listener;

    public ModifyClaimCallback(ModifyClaimHolder holder, CompletionCallback listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(ModifyClaimIndividualModel response) {
        // Order matters: the listener runs only after the holder is updated.
        holder.individualModel = response;
        listener.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        listener.onError(error);
    }
}
