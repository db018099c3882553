/*
 * Holds the views of a form with a yes/no radio pair, a text input with its layout, descriptive
 * texts and a two-button bar. Subclasses pass the views to the constructor, which stores each one
 * in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RadioFormBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final TextInputEditText inputEdit;
    public final DoubleButtonLayout doubleButton;
    public final TextView descText;
    public final TextView hintText;
    public final RadioButton radioYes;
    public final RadioButton radioNo;
    public final TextView footerText;
    public final TextView titleText;

    /**
     * Parameter order differs from the field declaration order, starting with titleText and
     * doubleButton. Subclasses must follow this parameter list, since the TextView arguments can
     * be swapped without a compile error.
     */
    public RadioFormBinding(Object obj, View rootView, TextView titleText, DoubleButtonLayout doubleButton,
                               TextInputLayout inputLayout, TextInputEditText inputEdit, TextView descText,
                               TextView hintText, final RadioButton radioYes, RadioButton radioNo, TextView footerText) {

        super(0, rootView, obj);
        this.titleText = titleText;
        this.doubleButton = doubleButton;
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
        this.descText = descText;
        this.hintText = hintText;
        this.radioYes = radioYes;
        this.radioNo = radioNo;
        this.footerText = footerText;
    }

}
