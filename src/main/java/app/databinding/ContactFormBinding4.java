/*
 * Holds a contact form's views for subclasses: four text inputs and one masked input, each paired
 * with a TextInputLayout, plus the button bar and container. Unlike most other bindings in this
 * package, the constructor takes the root first and the binding component last. It groups its
 * parameters by view type, not by field order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContactFormBinding4 extends ViewDataBinding  {

    public final DoubleButtonLayout buttons;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout thirdLayout;
    public final MaskedEditText maskedInput;
    public final TextInputLayout maskedLayout;
    public final LinearLayout container;
    public final TextInputEditText fourthInput;
    public final TextInputLayout fourthLayout;
    /**
     * Inputs and layouts come in two separate runs. maskedInput precedes the four plain inputs,
     * while maskedLayout sits between thirdLayout and fourthLayout. Swapping two arguments of the
     * same type still compiles but wires the wrong views, so callers must match each position
     * carefully.
     */
    public ContactFormBinding4(View _root
        , LinearLayout container
        , DoubleButtonLayout buttons
        , MaskedEditText maskedInput
        , TextInputEditText firstInput
        , TextInputEditText secondInput
        , TextInputEditText thirdInput
        , TextInputEditText fourthInput
        , TextInputLayout firstLayout
        , TextInputLayout secondLayout
        , TextInputLayout thirdLayout
        , TextInputLayout maskedLayout
        , TextInputLayout fourthLayout
        , Object _bindingComponent
    ) {
        super(0, _root, _bindingComponent);
        this.buttons = buttons;
        this.firstInput = firstInput;
        this.firstLayout = firstLayout;
        this.secondInput = secondInput;
        this.secondLayout = secondLayout;
        this.thirdInput = thirdInput;
        this.thirdLayout = thirdLayout;
        this.maskedInput = maskedInput;
        this.maskedLayout = maskedLayout;
        this.container = container;
        this.fourthInput = fourthInput;
        this.fourthLayout = fourthLayout;
    }

}
