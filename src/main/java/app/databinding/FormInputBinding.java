/*
 * Holds the views of a form layout: a DoubleButtonLayout, three TextInputEditText and
 * TextInputLayout pairs, a MaskedEditText with its TextInputLayout, and a DropDown. It declares no
 * variables or bind logic, so a subclass must supply executeBindings and the other abstract
 * ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormInputBinding extends ViewDataBinding {

    public final DoubleButtonLayout buttons;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final MaskedEditText maskedInput;
    public final TextInputLayout maskedLayout;
    public final DropDown dropDown;


    /**
     * Several parameters share a type, so a caller that swaps, for example, nameInput and
     * emailInput still compiles but wires the fields to the wrong views.
     */
    public FormInputBinding(Object _bindingComponent, View _root, DoubleButtonLayout buttons, TextInputEditText nameInput, TextInputLayout nameLayout, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout, MaskedEditText maskedInput, TextInputLayout maskedLayout, DropDown dropDown) {
        super(0, _root, _bindingComponent);
        this.buttons = buttons;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.maskedInput = maskedInput;
        this.maskedLayout = maskedLayout;
        this.dropDown = dropDown;
    }
}
