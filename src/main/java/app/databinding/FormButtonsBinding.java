/*
 * Holds the views of a single-input form with a label and a double-button bar, all given by a
 * subclass at construction and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormButtonsBinding extends ViewDataBinding {
    public final DoubleButtonLayout doubleButtonLayout;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final TextView label;

    /**
     * Every argument is stored as given; none is checked for null.
     */
    public FormButtonsBinding(Object _bindingComponent, View _root, DoubleButtonLayout doubleButtonLayout,
            TextInputEditText inputField, TextInputLayout inputLayout, TextView label) {
        super(0, _root, _bindingComponent);
        this.doubleButtonLayout = doubleButtonLayout;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.label = label;
    }
}
