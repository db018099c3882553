/*
 * Stores an LCD look-up response on the session, then tells the listener. On error only the
 * listener hears of it.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import ca.belletro.ab.benefits.model.disability.LCDLookUpModel;
import ca.belletro.ab.common.ABCError;

public final class LcdLookUpCallback implements ResultCallback {
    public final BenefitsSession manager;
    public final CompletionCallback listener;

    public LcdLookUpCallback(BenefitsSession manager, CompletionCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        // lcdLookUp is also written by the detail and list callbacks, so the last response wins.
        manager.lcdLookUp = (LCDLookUpModel) response;
        listener.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        this.listener.onError(error);
    }
}
