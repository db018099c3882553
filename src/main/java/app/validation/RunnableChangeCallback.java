package app.validation;

/**
 * Runs the given action on any observed property change, whatever the property id.
 */
public final class RunnableChangeCallback extends androidx.databinding.g_2.a_2 {

    public final Runnable action;

    public RunnableChangeCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void c(int propertyId, androidx.databinding.a_2 sender) {
        // A null action makes the callback a no-op.
        if (action != null) {
            action.run();
        }
    }
}
