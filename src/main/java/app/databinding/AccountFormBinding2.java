/*
 * Gives code typed access to the views of an account form: two text-input layouts with their edit
 * fields, five text views and a nested scroll container. The constructor only stores the views it
 * is given, and nothing here changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountFormBinding2 extends ViewDataBinding {
    public final TextInputLayout firstInputLayout;
    public final TextInputLayout secondInputLayout;
    public final TextView fifthText;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView fourthText;
    public final TextView thirdText;
    public final NestedScrollView scrollView;

    public AccountFormBinding2(Object component, View view, TextView firstText, TextView secondText, TextInputEditText firstInput, TextInputEditText secondInput, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextView thirdText, NestedScrollView scrollView, TextView fourthText, TextView fifthText) {
        // The count of 0 fits this class, which holds no included bindings.
        super(0, view, component);
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdText = thirdText;
        this.scrollView = scrollView;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
}
