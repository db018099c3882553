/*
 * Same store-then-notify flow as LcdLookUpCallback. It takes a FragmentCallback, which must be a
 * CompletionCallback for the field assignment to compile.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.FragmentCallback;
import ca.belletro.ab.benefits.model.disability.LCDLookUpModel;
import ca.belletro.ab.common.ABCError;

public final class LcdLookUpDetailCallback implements ResultCallback {
    public final BenefitsSession manager;
    public final CompletionCallback listener;

    public LcdLookUpDetailCallback(BenefitsSession manager, FragmentCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        // Overwrites any lcdLookUp left by the list or plain look-up callback.
        manager.lcdLookUp = (LCDLookUpModel) response;
        listener.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        this.listener.onError(error);
    }
}
