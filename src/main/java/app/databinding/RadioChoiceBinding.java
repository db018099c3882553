/*
 * Holds the ten views of a yes/no question form as final fields for concrete bindings. These are a
 * title, a question, a note, a RadioGroup with its two RadioButtons, an amount input with its
 * layout, a DoubleButtonLayout and the NestedScrollView. The constructor stores each view once, in
 * an order that differs from the field declarations.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RadioChoiceBinding extends ViewDataBinding {
    public final DoubleButtonLayout actionButtons;
    public final TextView titleText;
    public final RadioButton yesRadio;
    public final TextView questionText;
    public final RadioGroup choiceGroup;
    public final NestedScrollView scrollView;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final TextView noteText;
    public final RadioButton noRadio;


    /**
     * The views come in the order of their layout ids' names, so the no button comes before the
     * yes button.
     */
    public RadioChoiceBinding(Object bindingComponent, View root, DoubleButtonLayout actionButtons,
                                  TextView titleText, RadioButton noRadio, TextView questionText,
                                  RadioGroup choiceGroup, NestedScrollView scrollView, TextInputEditText amountInput,
                                  TextInputLayout amountLayout, TextView noteText, RadioButton yesRadio) {
        super( 0, root, bindingComponent);
        this.actionButtons = actionButtons;
        this.titleText = titleText;
        // The last argument becomes yesRadio and the third becomes noRadio; both are RadioButtons,
        // so swapping them compiles but reverses the answers.
        this.yesRadio = yesRadio;
        this.questionText = questionText;
        this.choiceGroup = choiceGroup;
        this.scrollView = scrollView;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.noteText = noteText;
        this.noRadio = noRadio;
    }
}
