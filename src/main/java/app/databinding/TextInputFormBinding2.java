/*
 * Holds four text inputs, each with its TextInputLayout, for subclasses. The constructor takes
 * them as input and layout pairs in first to fourth order, matching the field order, and stores
 * each one unchanged. All inputs share one type and all layouts another. So swapping two pairs
 * still compiles but wires the wrong views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputFormBinding2 extends ViewDataBinding  {

    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout thirdLayout;
    public final TextInputEditText fourthInput;
    public final TextInputLayout fourthLayout;
    public TextInputFormBinding2(Object _bindingComponent, View _root
        , TextInputEditText firstInput
        , TextInputLayout firstLayout
        , TextInputEditText secondInput
        , TextInputLayout secondLayout
        , TextInputEditText thirdInput
        , TextInputLayout thirdLayout
        , TextInputEditText fourthInput
        , TextInputLayout fourthLayout
    ) {
        super(0, _root, _bindingComponent);
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.thirdInput = thirdInput;
        this.thirdLayout = thirdLayout;
        this.fourthInput = fourthInput;
        this.fourthLayout = fourthLayout;
    }

}
