/*
 * Keeps final references to a form with four text inputs, three of them with a TextInputLayout,
 * plus two DropDown views, a label and a DoubleButtonLayout button bar. The constructor stores
 * them once and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DropDownFormBinding4 extends ViewDataBinding {
    public final DoubleButtonLayout buttonBar;
    public final TextInputEditText firstInput;
    public final TextInputLayout firstLayout;
    public final DropDown firstDropDown;
    public final TextView labelText;
    public final TextInputEditText fourthInput;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondLayout;
    public final DropDown secondDropDown;
    public final TextInputEditText thirdInput;
    public final TextInputLayout thirdLayout;
    /**
     * Each layout precedes its own input here, while the fields declare the input first. The
     * fourth input has no layout field, and the two drop-downs are split: one after the second
     * input, one last. Keep this exact order, because same-typed parameters swap without any
     * compile error.
     */
    public DropDownFormBinding4(Object obj, View view, TextInputLayout textInputLayout, TextInputEditText textInputEditText, DoubleButtonLayout doubleButtonLayout, TextInputLayout textInputLayout2, TextInputEditText textInputEditText2, DropDown dropDown, TextView textView, TextInputLayout textInputLayout3, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, DropDown dropDown2) {
        super( 0, view, obj);
        this.firstLayout = textInputLayout;
        this.firstInput = textInputEditText;
        this.buttonBar = doubleButtonLayout;
        this.secondLayout = textInputLayout2;
        this.secondInput = textInputEditText2;
        this.firstDropDown = dropDown;
        this.labelText = textView;
        this.thirdLayout = textInputLayout3;
        this.thirdInput = textInputEditText3;
        this.fourthInput = textInputEditText4;
        this.secondDropDown = dropDown2;
    }
}
