/*
 * Declares the abstract binding for a form layout built from labels, Material text input layouts
 * and their edit fields, masked edit fields, two drop-downs and a two-button row. The constructor
 * assigns each passed view to a final public field and reports zero observable fields to
 * ViewDataBinding. It declares no abstract setters, so a subclass adds only the binding logic.
 * Many fields share a type and differ only by digits or trailing underscores, so each argument is
 * matched to its field by position alone.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final TextInputLayout input_layout;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextInputLayout input_layout1;

    @NonNull
    public final TextInputEditText input1;

    /**
     * A MaskedEditText, unlike input2_ and input2__, which are TextInputEditText fields; the
     * underscores only keep the names apart.
     */
    @NonNull
    public final MaskedEditText input2;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextInputLayout input_layout2;

    @NonNull
    public final TextInputEditText input2_;

    @NonNull
    public final TextInputLayout input_layout3;

    @NonNull
    public final DropDown dropDown;

    /**
     * A separate view from input2 and input2_, even though the names differ only by underscores.
     */
    @NonNull
    public final TextInputEditText input2__;

    @NonNull
    public final MaskedEditText input3;

    @NonNull
    public final TextInputLayout input_layout4;

    /**
     * The second drop-down; dropDown and dropDown_ share a type, so their argument order decides
     * which view is which.
     */
    @NonNull
    public final DropDown dropDown_;

    @NonNull
    public final TextInputLayout input_layout2_;

    @NonNull
    public final TextView label5;

    @NonNull
    public final TextInputLayout input_layout5;

    @NonNull
    public final TextInputEditText input1_;

    @NonNull
    public final TextInputLayout input_layout6;

    @NonNull
    public final DoubleButtonLayout buttonLayout;

    @NonNull
    public final MaskedEditText input4;

    @NonNull
    public final TextInputEditText input5;

    @NonNull
    public final TextInputLayout input_layout7;

    /**
     * The parameter order is not the field order. For example, input comes first while its layout
     * input_layout arrives after buttonLayout, and label is the last of the four labels. Because
     * many arguments share TextInputEditText or TextInputLayout, a misordered caller still
     * compiles.
     */
    public FormBinding3(Object bindingComponent, View root, TextInputEditText input,
            TextInputLayout input_layout1, TextInputEditText input1, TextInputLayout input_layout5,
            MaskedEditText input2, TextInputLayout input_layout2, TextInputEditText input2_,
            TextInputLayout input_layout3, TextInputEditText input2__, TextInputLayout input_layout6,
            DropDown dropDown, DoubleButtonLayout buttonLayout, TextInputEditText input1_, TextInputLayout input_layout,
            MaskedEditText input4, TextInputLayout input_layout4,
            TextInputEditText input5, TextInputLayout input_layout7, DropDown dropDown_, TextView label2,
            TextView label1, TextView label5, TextView label,
            MaskedEditText input3, TextInputLayout input_layout2_) {
        // No local observable fields are reserved, so nothing in this base type reacts to field
        // changes.
        super(0, root, bindingComponent);
        this.label = label;
        this.input_layout = input_layout;
        this.input = input;
        this.label1 = label1;
        this.input_layout1 = input_layout1;
        this.input1 = input1;
        this.input2 = input2;
        this.label2 = label2;
        this.input_layout2 = input_layout2;
        this.input2_ = input2_;
        this.input_layout3 = input_layout3;
        this.dropDown = dropDown;
        this.input2__ = input2__;
        this.input3 = input3;
        this.input_layout4 = input_layout4;
        this.dropDown_ = dropDown_;
        this.input_layout2_ = input_layout2_;
        this.label5 = label5;
        this.input_layout5 = input_layout5;
        this.input1_ = input1_;
        this.input_layout6 = input_layout6;
        this.buttonLayout = buttonLayout;
        this.input4 = input4;
        this.input5 = input5;
        this.input_layout7 = input_layout7;
    }
}
