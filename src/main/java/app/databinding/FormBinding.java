/*
 * Base binding that keeps final references to a form's text inputs, a masked input, their input
 * layouts, a drop-down and a save button. The references are stored exactly as given by the
 * subclass that finds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    public final TextInputEditText primaryInput;
    public final TextInputLayout primaryLayout;
    public final MaskedEditText maskedInput;
    public final TextInputLayout maskedLayout;
    public final TextInputEditText secondaryInput;
    public final TextInputLayout secondaryLayout;
    public final DropDown dropDown;
    public final Button saveButton;

    /**
     * Arguments follow field order. The two TextInputEditText and three TextInputLayout parameters
     * share types, so swapping them compiles but binds the wrong view to a field.
     */
    public FormBinding(
            Object bindingComponent,
            View root,
            TextInputEditText primaryInput,
            TextInputLayout primaryLayout,
            MaskedEditText maskedInput,
            TextInputLayout maskedLayout,
            TextInputEditText secondaryInput,
            TextInputLayout secondaryLayout,
            DropDown dropDown,
            Button saveButton) {
        // Declares no observable fields, so the framework never calls onFieldChange() with a field id here.
        super(0, root, bindingComponent);
        // Stored unchecked, so a null view becomes a null field.
        this.primaryInput = primaryInput;
        this.primaryLayout = primaryLayout;
        this.maskedInput = maskedInput;
        this.maskedLayout = maskedLayout;
        this.secondaryInput = secondaryInput;
        this.secondaryLayout = secondaryLayout;
        this.dropDown = dropDown;
        this.saveButton = saveButton;
    }
}
