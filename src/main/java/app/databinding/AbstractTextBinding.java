package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that expose a label and an enabled flag; subclasses decide how setting them
 * updates the views.
 */
public abstract class AbstractTextBinding extends ViewDataBinding {

    // region - DataBinding class

    /**
     * The label.
     */
    public String label;

    /**
     * The enabled flag.
     */
    public Boolean enabled;

    /**
     * Instantiates a new abstract text binding.
     *
     * @param rootView the root view
     * @param bindingComponent the binding component
     */
    public AbstractTextBinding(View rootView, Object bindingComponent) {
        // Zero means no observable fields are tracked locally.
        super(0, rootView, bindingComponent);
    }

    /**
     * Sets label.
     *
     * @param arg the label
     */
    public abstract void setLabel(String arg);

    /**
     * Sets enabled.
     *
     * @param arg the enabled flag
     */
    public abstract void setEnabled(Boolean arg);

    // endregion

}
