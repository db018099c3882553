/*
 * Handles a DrabeBex load result. On success it casts the result to DrabeBexModel, puts it in the
 * repository and then signals the listener. On failure it passes the error to the listener.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.model.drabebex.DrabeBexModel;
import ca.belletro.ab.common.ABCError;

public final class DrabeBexCallback implements ResultCallback {
    public final DrabeBexRepository drabeBexHolder;

    public final CompletionCallback listener;

    public DrabeBexCallback( DrabeBexRepository drabeBexHolder
                                , FragmentCallback listener
                                ) {
        this.drabeBexHolder = drabeBexHolder;
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here, before the listener is told.
        drabeBexHolder.drabeBex = (DrabeBexModel) result;
        // Runs only after the model is stored, so the listener reads the new value.
        this.listener.onSuccess();
    }
}
