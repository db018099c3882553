/*
 * Holds the twenty views of an input form as final fields for concrete bindings. These are a
 * confirm Button, an agreement CheckBox, a RecyclerView, a content LinearLayout, a title, and
 * name, account, email, phone and address inputs with their layouts. The rest are a yes/no
 * RadioGroup with its two buttons, a DoubleButtonLayout and the ScrollView container. The
 * constructor stores each view once, and the fields are never reassigned. Five inputs share one
 * type, five layouts share another and the two radio buttons share a third, so swapping same-typed
 * arguments compiles but wires the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public abstract class InputFormBinding3 extends ViewDataBinding {
    public final Button confirmButton;
    public final CheckBox agreeCheckBox;
    public final RecyclerView itemsList;
    public final TextInputEditText nameInput;
    public final TextInputLayout nameLayout;
    public final TextInputEditText accountInput;
    public final TextInputLayout accountLayout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final DoubleButtonLayout doubleButtons;
    public final RadioButton yesRadio;
    public final RadioButton noRadio;
    public final RadioGroup choiceGroup;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final ScrollView scrollContainer;


    /**
     * Parameters follow the field declaration order. Inputs and layouts come in pairs with the
     * input first, for name and account early on and for email, phone and address after the radio
     * group.
     */
    public InputFormBinding3(Object bindingComponent, View root, Button confirmButton, CheckBox agreeCheckBox,
                             RecyclerView itemsList, TextInputEditText nameInput, TextInputLayout nameLayout,
                             TextInputEditText accountInput, TextInputLayout accountLayout,
                             LinearLayout contentLayout, TextView titleText, DoubleButtonLayout doubleButtons,
                             RadioButton yesRadio, RadioButton noRadio, RadioGroup choiceGroup,
                             TextInputEditText emailInput, TextInputLayout emailLayout,
                             TextInputEditText phoneInput, TextInputLayout phoneLayout,
                             TextInputEditText addressInput, TextInputLayout addressLayout,
                             ScrollView scrollContainer) {
        super( 0,root, bindingComponent);
        this.confirmButton = confirmButton;
        this.agreeCheckBox = agreeCheckBox;
        this.itemsList = itemsList;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
        this.accountInput = accountInput;
        this.accountLayout = accountLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.doubleButtons = doubleButtons;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.choiceGroup = choiceGroup;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.scrollContainer = scrollContainer;
    }
}
