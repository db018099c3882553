/*
 * Adapts a typed ResultCallback to a bare CompletionCallback. The downloaded model goes into the
 * shared holder first, and the handler then reads it from CyriVikHolder, since onSuccess carries
 * no data.
 */
package app.account;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;

import ca.belletro.ab.account.model.cyriVik.CyriVikModel;
import ca.belletro.ab.common.ABCError;

/**
 * Stores a downloaded letter PDF in the holder, then reports completion to the handler.
 */
public class CyriVikCallback implements ResultCallback<CyriVikModel> {
    public final CyriVikHolder holder;
    public final CompletionCallback handler;

    public CyriVikCallback(CyriVikHolder holder, CompletionCallback handler) {
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public void onSuccess(CyriVikModel result) {
        // Stored before notifying so the handler finds the new PDF, which replaces any earlier
        // one.
        holder.cyriVik = result;
        handler.onSuccess();
    }

    @Override
    public void onError(ABCError error) {
        // Errors leave the holder untouched, so an earlier PDF stays readable.
        handler.onError(error);
    }
}
