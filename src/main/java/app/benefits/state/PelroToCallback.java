package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityCallHandler;
import ca.belletro.ab.benefits.model.pelroto.PelroToModel;
import ca.belletro.ab.common.ABCError;

/**
 * Stores a virtual care result in the given repository, then tells the listener.
 */
public final class PelroToCallback implements ResultCallback {
    public final PelroToRepository pelroToHolder;

    public final CompletionCallback listener;

    public PelroToCallback( PelroToRepository pelroToHolder
                              , ActivityCallHandler listener
                              ) {
        this.pelroToHolder = pelroToHolder;
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        // The model is set before onSuccess so the listener can read it; an error leaves the
        // earlier model in place.
        pelroToHolder.pelroTo = (PelroToModel) result;
        this.listener.onSuccess();
    }
}
