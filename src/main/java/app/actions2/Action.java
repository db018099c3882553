package app.actions2;

import com.urbanairship.actions.ClipboardAction;

/**
 * The base class for actions.
 */
public abstract class Action {

    /**
     * Determines if an action can be run.
     *
     * @param arguments The action's arguments.
     * @return <code>true</code> if the action can run, otherwise <code>false</code>.
     */
    public boolean shouldRun(ActionArguments arguments) {
        // Default allows every argument; subclasses override to refuse unsuitable arguments.
        return true;
    }

    /**
     * Perform the action.
     *
     * @param arguments The action arguments.
     * @return The action result.
     */
    public abstract ActionResult perform(ActionArguments arguments);

    /**
     * Checks to see if the action is an instance of {@link ClipboardAction}.
     *
     * @return <code>true</code> if the action is an instance of {@link ClipboardAction}, otherwise
     * <code>false</code>.
     */
    public boolean isClipboardAction() {
        // Lets callers single out clipboard actions without importing the subclass themselves.
        return this instanceof ClipboardAction;
    }
}
