/*
 * Holds final references to the views of a form with four labelled text inputs, a two-option radio
 * group, a results list, a title, an action button and a two-button bar, all inside a ScrollView.
 * A subclass constructor supplies every view at once. This class adds no binding logic, so
 * executeBindings and dirty tracking must come from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PlanSelectionBinding extends ViewDataBinding {

    public final Button actionButton;
    public final TextInputEditText primaryInput;
    public final TextInputLayout primaryInputLayout;
    public final RecyclerView resultsList;
    public final TextInputEditText secondaryInput;
    public final TextInputLayout secondaryInputLayout;
    public final LinearLayout container;
    public final TextInputEditText tertiaryInput;
    public final TextInputLayout tertiaryInputLayout;
    public final TextView titleView;
    public final DoubleButtonLayout doubleButtonLayout;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioGroup radioGroup;
    public final TextInputEditText fourthInput;
    public final TextInputLayout fourthInputLayout;
    public final ScrollView scrollContainer;

    public PlanSelectionBinding(Object obj, View view, Button button, TextInputEditText textInputEditText, TextInputLayout textInputLayout, RecyclerView recyclerView, TextInputEditText textInputEditText2, TextInputLayout textInputLayout2, LinearLayout linearLayout, TextInputEditText textInputEditText3, TextInputLayout textInputLayout3, TextView textView, DoubleButtonLayout doubleButtonLayout2, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup2, TextInputEditText fourthInput, TextInputLayout fourthInputLayout2, ScrollView container) {
        // Passes 0 to the base constructor, since this class holds no included binding.
        super(0, view, obj);
        this.actionButton = button;
        this.primaryInput = textInputEditText;
        this.primaryInputLayout = textInputLayout;
        this.resultsList = recyclerView;
        this.secondaryInput = textInputEditText2;
        this.secondaryInputLayout = textInputLayout2;
        // The field container takes the linearLayout argument. The parameter also called container
        // is the ScrollView, and it is stored in scrollContainer further down.
        this.container = linearLayout;
        this.tertiaryInput = textInputEditText3;
        this.tertiaryInputLayout = textInputLayout3;
        this.titleView = textView;
        this.doubleButtonLayout = doubleButtonLayout2;
        this.firstRadioButton = radioButton;
        this.secondRadioButton = radioButton2;
        this.radioGroup = radioGroup2;
        // this. is required here because the parameter fourthInput has the same name as the field.
        this.fourthInput = fourthInput;
        this.fourthInputLayout = fourthInputLayout2;
        this.scrollContainer = container;
    }
}
