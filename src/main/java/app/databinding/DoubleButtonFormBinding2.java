/*
 * Holds the views of a single-input form: a label, a Material text input layout with its edit
 * text, a hint text, a scroll view and a two-button bar. The constructor stores each view once in
 * a final field for subclasses that map the views from the layout; no variables or binding logic
 * are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class DoubleButtonFormBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final DoubleButtonLayout buttons;
    @NonNull
    public final android.widget.TextView labelText;

    /**
     * The parameter order differs from the order the fields are declared in; subclasses must pass
     * views in this parameter order.
     */
    public DoubleButtonFormBinding2(Object _bindingComponent, View _root, DoubleButtonLayout buttons, android.widget.TextView labelText, com.google.android.material.textfield.TextInputLayout inputLayout, com.google.android.material.textfield.TextInputEditText inputEditText, androidx.core.widget.NestedScrollView scrollView, TextView hintText) {
        super(0, _root, _bindingComponent);
        this.buttons = buttons;
        this.labelText = labelText;
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
        this.scrollView = scrollView;
        this.hintText = hintText;
    }
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEditText;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView hintText;

}
