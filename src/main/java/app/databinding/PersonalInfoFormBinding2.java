/*
 * Holds the views of a personal information form: five inputs, each passed with a TextInputLayout,
 * plus a DropDown and a submit button. One of the inputs is a MaskedEditText rather than a
 * TextInputEditText. A subclass locates the views and passes them to the constructor, which stores
 * each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PersonalInfoFormBinding2 extends ViewDataBinding {
    public final TextInputEditText nameInput;

    public final TextInputLayout nameLayout;

    /**
     * Typed as MaskedEditText, so callers get that class's methods rather than only those of
     * TextInputEditText.
     */
    public final MaskedEditText maskedInput;

    public final TextInputLayout maskedLayout;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;

    public final TextInputEditText addressInput;

    public final TextInputLayout addressLayout;

    public final DropDown dropDown;

    public final Button submitButton;

    public PersonalInfoFormBinding2(Object _bindingComponent, View _root, TextInputEditText nameInput,
            TextInputLayout nameLayout, MaskedEditText maskedInput, TextInputLayout maskedLayout,
            TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText phoneInput,
            TextInputLayout phoneLayout, TextInputEditText addressInput, TextInputLayout addressLayout,
            DropDown dropDown, Button submitButton) {
        // Passes 0 to the superclass, like the other shown bases with no included binding; all
        // twelve arguments are then stored unchecked.
        super(0, _root, _bindingComponent);
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.maskedInput = maskedInput;
        this.maskedLayout = maskedLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.dropDown = dropDown;
        this.submitButton = submitButton;
    }
}
