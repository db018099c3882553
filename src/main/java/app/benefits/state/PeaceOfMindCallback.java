package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.model.peaceofmind.PeaceOfMIndModel;
import ca.belletro.ab.common.ABCError;

/**
 * Stores a peace-of-mind result in the given repository, then tells the listener.
 */
public final class PeaceOfMindCallback implements ResultCallback {
    public final PeaceOfMindRepository peaceOfMindHolder;

    public final CompletionCallback listener;

    public PeaceOfMindCallback( PeaceOfMindRepository peaceOfMindHolder
            , FragmentCallback listener
                              ) {
        this.peaceOfMindHolder = peaceOfMindHolder;
        this.listener = listener;
    }

    @Override
    public void onError(ABCError error) {
        this.listener.onError(error);
    }

    @Override
    public void onSuccess(Object result) {
        // The model is written before onSuccess so the listener sees the new value; a result of
        // another type throws ClassCastException.
        peaceOfMindHolder.peaceOfMindModel = (PeaceOfMIndModel) result;
        this.listener.onSuccess();
    }
}
