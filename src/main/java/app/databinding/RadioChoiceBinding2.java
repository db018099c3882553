/*
 * Keeps final references to a choice screen: a RadioGroup with two RadioButton options, title,
 * description, header, label, hint, error and footer texts, a scroll view and a DoubleButtonLayout
 * bar. Assignment happens once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class RadioChoiceBinding2 extends ViewDataBinding {
    public final DoubleButtonLayout buttonBar;
    public final TextView descriptionText;
    public final TextView errorText;
    public final TextView footerText;
    /**
     * Passed as the last constructor argument, while firstOption comes sixth.
     */
    public final RadioButton secondOption;
    public final TextView headerText;
    public final TextView hintText;
    public final RadioButton firstOption;
    public final TextView optionLabel;
    public final RadioGroup optionGroup;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    /**
     * Seven TextView parameters are interleaved with the option views. A swapped pair compiles but
     * wires the wrong text, so the order must stay: bar, title, description, header, label, first
     * option, hint, error, group, scroll view, footer, second option.
     */
    public RadioChoiceBinding2(Object obj, View view, DoubleButtonLayout doubleButtonLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, RadioButton radioButton, TextView textView5, TextView textView6, RadioGroup radioGroup, NestedScrollView nestedScrollView, TextView textView7, RadioButton radioButton2) {
        super( 0, view, obj);
        this.buttonBar = doubleButtonLayout;
        this.titleText = textView;
        this.descriptionText = textView2;
        this.headerText = textView3;
        this.optionLabel = textView4;
        this.firstOption = radioButton;
        this.hintText = textView5;
        this.errorText = textView6;
        this.optionGroup = radioGroup;
        this.scrollView = nestedScrollView;
        this.footerText = textView7;
        this.secondOption = radioButton2;
    }
}
