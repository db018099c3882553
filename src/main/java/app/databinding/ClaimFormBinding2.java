/*
 * Gives a subclass the views of a claim form layout. These are an icon, seven input-layout and
 * edit-text pairs, two drop-downs, a radio group and a radio button, a check box, a double-button
 * bar, several text views, a container and a scroll view. The fields are final and set only by the
 * constructor, so the set of views is fixed for the binding's lifetime. The class adds no binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.NoMenuTextInputEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ClaimFormBinding2 extends ViewDataBinding {

    public final ImageView icon;

    /**
     * Only the first pair uses the Material TextInputEditText. The other six inputs are
     * NoMenuTextInputEditText, so code that needs that subclass cannot assume it for firstInput.
     */
    public final TextInputLayout firstLayout;
    public final TextInputEditText firstInput;

    public final TextInputLayout secondLayout;
    public final NoMenuTextInputEditText secondInput;

    /**
     * A single view holding the form's two buttons.
     */
    public final DoubleButtonLayout buttons;

    public final AppCompatCheckBox checkBox;

    public final TextInputLayout thirdLayout;
    public final NoMenuTextInputEditText thirdInput;

    public final TextInputLayout fourthLayout;
    public final NoMenuTextInputEditText fourthInput;

    public final TextInputLayout fifthLayout;
    public final NoMenuTextInputEditText fifthInput;

    /**
     * The three header text views sit between the fifth and sixth input pairs, and the constructor
     * takes them in that same position.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;

    public final TextInputLayout sixthLayout;
    public final NoMenuTextInputEditText sixthInput;

    public final TextView labelText;
    public final TextView hintText;
    /**
     * Both drop-downs share a type, so the compiler cannot tell them apart if their arguments are
     * swapped.
     */
    public final DropDown firstDropDown;
    public final DropDown secondDropDown;
    public final RadioButton radioButton;
    public final RadioGroup radioGroup;
    public final LinearLayout container;
    public final NestedScrollView scrollView;
    public final TextView footerText;

    public final TextInputLayout lastLayout;
    public final NoMenuTextInputEditText lastInput;

    /**
     * Parameters follow the same order as the field declarations. Several neighbours share a type,
     * so a wrong argument order compiles but swaps views. For example, exchanging the thirdLayout
     * and fourthLayout arguments is accepted because both are TextInputLayout.
     */
    public ClaimFormBinding2(Object bindingComponent,
                             View view,
                             ImageView icon,

                             TextInputLayout firstLayout,
                             TextInputEditText firstInput,

                             TextInputLayout secondLayout,
                             NoMenuTextInputEditText secondInput,

                             DoubleButtonLayout buttons,

                             AppCompatCheckBox checkBox,

                             TextInputLayout thirdLayout,
                             NoMenuTextInputEditText thirdInput,

                             TextInputLayout fourthLayout,
                             NoMenuTextInputEditText fourthInput,

                             TextInputLayout fifthLayout,
                             NoMenuTextInputEditText fifthInput,

                             TextView titleText,
                             TextView subtitleText,
                             TextView noteText,

                             TextInputLayout sixthLayout,
                             NoMenuTextInputEditText sixthInput,

                             TextView labelText,
                             TextView hintText,
                             DropDown firstDropDown,
                             DropDown secondDropDown,
                             RadioButton radioButton,
                             RadioGroup radioGroup,
                             LinearLayout container,
                             NestedScrollView scrollView,
                             TextView footerText,
                             TextInputLayout lastLayout,
                             NoMenuTextInputEditText lastInput) {
        super(0, view, bindingComponent);

        this.icon = icon;

        this.firstLayout = firstLayout;
        this.firstInput = firstInput;

        this.secondLayout = secondLayout;
        this.secondInput = secondInput;

        this.buttons = buttons;

        this.checkBox = checkBox;

        this.thirdLayout = thirdLayout;
        this.thirdInput = thirdInput;

        this.fourthLayout = fourthLayout;
        this.fourthInput = fourthInput;

        this.fifthLayout = fifthLayout;
        this.fifthInput = fifthInput;

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;

        this.sixthLayout = sixthLayout;
        this.sixthInput = sixthInput;

        this.labelText = labelText;
        this.hintText = hintText;
        this.firstDropDown = firstDropDown;
        this.secondDropDown = secondDropDown;

        this.radioButton = radioButton;
        this.radioGroup = radioGroup;

        this.container = container;
        this.scrollView = scrollView;
        this.footerText = footerText;

        this.lastLayout = lastLayout;
        this.lastInput = lastInput;
    }
}
