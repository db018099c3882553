/*
 * Abstract binding that holds the views of a plan-change form: a text input, a masked input, four
 * TextViews, seven radio buttons in two RadioGroups, a DoubleButtonLayout, a details LinearLayout
 * and a NestedScrollView. The constructor only stores each argument in the field of the same name.
 * No model, setter or binding logic lives here; a subclass supplies those.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;

public abstract class PlanChangeFormBinding2 extends ViewDataBinding {

    public final TextInputEditText inputField;
    public final TextView titleText;
    public final LinearLayout detailsLayout;

    public final TextView headerText;
    public final DoubleButtonLayout buttonLayout;

    public final TextView subtitleText;

    public final TextView messageText;


    /**
     * yesRadioButton and noRadioButton are separate from optionOneButton to optionFiveButton. The
     * constructor does not tie any button to questionGroup or optionsGroup.
     */
    public final RadioButton yesRadioButton;
    public final RadioButton noRadioButton;
    public final MaskedEditText maskedInput;
    public final RadioButton optionOneButton;
    public final RadioButton optionTwoButton;
    public final RadioButton optionThreeButton;
    public final RadioButton optionFourButton;
    public final RadioButton optionFiveButton;
    public final RadioGroup questionGroup;
    public final RadioGroup optionsGroup;
    public final NestedScrollView scrollView;

    /**
     * Parameter order differs from field order: subtitleText and messageText come before
     * buttonLayout and headerText, and maskedInput sits between detailsLayout and the radio
     * buttons. Many parameters share the TextView or RadioButton type, so callers must pass views
     * in exactly this order; a swap compiles and wires the wrong view.
     */
    public PlanChangeFormBinding2(Object component, View root, TextInputEditText inputField, TextView titleText, TextView subtitleText, TextView messageText, DoubleButtonLayout buttonLayout, TextView headerText, LinearLayout detailsLayout, MaskedEditText maskedInput, RadioButton yesRadioButton, RadioButton noRadioButton, RadioButton optionOneButton, RadioButton optionTwoButton, RadioButton optionThreeButton, RadioButton optionFourButton, RadioButton optionFiveButton, RadioGroup questionGroup, RadioGroup optionsGroup, NestedScrollView scrollView) {
        super(0, root, component);

        this.inputField = inputField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.buttonLayout = buttonLayout;
        this.headerText = headerText;
        this.detailsLayout = detailsLayout;
        this.maskedInput = maskedInput;
        this.yesRadioButton = yesRadioButton;
        this.noRadioButton = noRadioButton;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.optionThreeButton = optionThreeButton;
        this.optionFourButton = optionFourButton;
        this.optionFiveButton = optionFiveButton;
        this.questionGroup = questionGroup;
        this.optionsGroup = optionsGroup;
        this.scrollView = scrollView;
    }
}
