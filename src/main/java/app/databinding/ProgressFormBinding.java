/*
 * Holds final references to the views of a form with a title, two labelled text inputs, a helper
 * text, a progress bar and a footer text, all inside a scroll container. A subclass constructor
 * supplies the views once and they are never reassigned. No data binding or dirty tracking happens
 * in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProgressFormBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextInputEditText primaryInput;
    public final TextInputLayout primaryInputLayout;
    public final TextView labelView;
    public final TextView secondaryLabelView;
    public final TextInputEditText secondaryInput;
    public final TextInputLayout secondaryInputLayout;
    public final TextView helperView;
    public final ProgressBar progressBar;
    public final NestedScrollView scrollContainer;
    public final TextView footerView;

    public ProgressFormBinding(Object obj, View view, TextView textView, TextInputEditText primaryInput2, TextInputLayout primaryInputLayout2, TextView textView2, TextView textView3, TextInputEditText secondaryInput2, TextInputLayout secondaryInputLayout2, TextView textView4, ProgressBar progressBar2, NestedScrollView scrollView, TextView textView5) {
        // Passes 0 to the base constructor, since this form holds no included binding.
        super(0, view, obj);
        // Each field takes the argument at its position in the parameter list, which follows the
        // field declaration order.
        this.titleView = textView;
        this.primaryInput = primaryInput2;
        this.primaryInputLayout = primaryInputLayout2;
        this.labelView = textView2;
        this.secondaryLabelView = textView3;
        this.secondaryInput = secondaryInput2;
        this.secondaryInputLayout = secondaryInputLayout2;
        this.helperView = textView4;
        this.progressBar = progressBar2;
        this.scrollContainer = scrollView;
        this.footerView = textView5;
    }
}
