/*
 * Holds a form of four Material text inputs, each with its own edit field and layout, plus a
 * title, a drop-down and a two-button bar, for a data-binding subclass to populate.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputFormBinding2 extends ViewDataBinding {

    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final TextInputEditText thirdInput;
    public final TextInputEditText fourthInput;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final TextView titleText;
    public final DoubleButtonLayout buttons;
    public final DropDown dropDown;

    /**
     * Inputs and layouts are passed in pairs, edit field then layout. The button bar comes after
     * the second pair, the title after the third, and the drop-down last. All four pairs share the
     * same types, so shifting one pair would bind the wrong field without a compile error.
     */
    public InputFormBinding2(Object aBindingComponent,
                                View aView,
                                TextInputEditText aFirstInput,
                                TextInputLayout aFirstLayout,
                                TextInputEditText aSecondInput,
                                TextInputLayout aSecondLayout,
                                DoubleButtonLayout aButtons,
                                TextInputEditText aThirdInput,
                                TextInputLayout aThirdLayout,
                                TextView aTitleText,
                                TextInputEditText aFourthInput,
                                TextInputLayout aFourthLayout,
                                DropDown aDropDown) {

        super(0, aView, aBindingComponent);

        firstInput = aFirstInput;
        firstLayout = aFirstLayout;
        secondInput = aSecondInput;
        secondLayout = aSecondLayout;
        buttons = aButtons;
        thirdInput = aThirdInput;
        thirdLayout = aThirdLayout;
        titleText = aTitleText;
        fourthInput = aFourthInput;
        fourthLayout = aFourthLayout;
        dropDown = aDropDown;
    }
}
