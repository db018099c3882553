/*
 * Adapts a Runnable to a data-binding property callback: every property change on any observed
 * source runs action, and a null action makes it a no-op.
 */
package app.validation;

public final class RunnableChangeCallback extends androidx.databinding.Observable.OnPropertyChangedCallback {

    public final Runnable action;

    public RunnableChangeCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
        if (action != null) {
            action.run();
        }
    }
}
