package app.actions2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Runnable that calls into the field {@code j} of the given action.
 */
public final class ActionRunnable implements Runnable {

    /**
     * The arguments and callback passed to the constructor are not kept; only this action is used.
     */
    public final com.urbanairship.actions.ActionRunRequest action;

    public ActionRunnable(@NonNull com.urbanairship.actions.ActionRunRequest action, @NonNull ActionArguments arguments, @Nullable ActionResult callback) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Runs only the action's own field; the arguments and callback play no part.
        action.j.a();
    }

}
