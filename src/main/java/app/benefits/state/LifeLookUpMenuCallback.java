/*
 * Request callback for the life lookup menu. On success it casts the result to LifeLookUpMenu,
 * stores it in the session's lifeLookUpMenu and only then signals completion, so the completion
 * handler can read the new menu. Errors are forwarded without changing the session.
 */
package app.benefits.state;

import app.callback.CompletionCallback;
import app.callback.ResultCallback;
import app.util.ActivityCallHandler;
import ca.belletro.ab.benefits.model.disability.LifeLookUpMenu;
import ca.belletro.ab.common.ABCError;

public final class LifeLookUpMenuCallback implements ResultCallback {

    public final BenefitsSession manager;
    public final CompletionCallback callback;

    public LifeLookUpMenuCallback(BenefitsSession lifeLookUpManager, ActivityCallHandler baseActivity) {
        this.manager = lifeLookUpManager;
        this.callback = baseActivity;
    }

    @Override
    public final void onSuccess(Object object) {
        LifeLookUpMenu menu = (LifeLookUpMenu) object;
        manager.lifeLookUpMenu = menu;
        this.callback.onSuccess();
    }

    @Override
    public final void onError(ABCError error) {
        this.callback.onError(error);
    }
}
