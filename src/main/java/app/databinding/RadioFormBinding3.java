/*
 * Abstract binding holder for a form that combines a radio group and two radio buttons, a text
 * input with its TextInputLayout, a recycler list, a submit button, a DoubleButtonLayout, title
 * and footer texts, a LinearLayout and a ScrollView. The twelve views are public final fields set
 * once in the constructor. No binding logic is defined here.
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

public abstract class RadioFormBinding3 extends ViewDataBinding
{
    public final DoubleButtonLayout buttons;
    public final RadioButton firstRadio;
    public final TextView footerView;
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final LinearLayout layout;
    public final RecyclerView list;
    public final RadioGroup radioGroup;
    public final RadioButton secondRadio;
    public final ScrollView scrollView;
    public final Button submitButton;
    public final TextView titleView;
    
    /**
     * The parameter order differs from the field declaration order. firstRadio and secondRadio are
     * adjacent RadioButtons, and titleView and footerView are TextViews in the sixth and eleventh
     * positions after the root view, so swapping either pair would still compile but bind the
     * wrong view.
     */
    public RadioFormBinding3(final Object o, final View view, final Button submitButton, final TextInputEditText input, final TextInputLayout inputLayout, final RecyclerView list, final LinearLayout layout, final TextView titleView, final DoubleButtonLayout buttons, final RadioButton firstRadio, final RadioButton secondRadio, final RadioGroup radioGroup, final TextView footerView, final ScrollView scrollView) {
        super(0, view, o);
        this.submitButton = submitButton;
        this.input = input;
        this.inputLayout = inputLayout;
        this.list = list;
        this.layout = layout;
        this.titleView = titleView;
        this.buttons = buttons;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
        this.footerView = footerView;
        this.scrollView = scrollView;
    }
}
