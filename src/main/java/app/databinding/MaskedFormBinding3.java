/*
 * Holds the sixteen views of an address and contact form as final fields for concrete bindings.
 * These are a header, first-name, city and address inputs, masked phone and postal inputs each
 * paired with an icon, and province and country DropDowns with labels. The rest are a hint, a
 * footer, a DoubleButtonLayout for the actions and the NestedScrollView. The constructor stores
 * each view once. Five parameters are TextViews and three are TextInputEditTexts, so arguments
 * passed out of order can still compile.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;
import ca.belletro.ab.common.view.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;

public abstract class MaskedFormBinding3 extends ViewDataBinding {
    public final DoubleButtonLayout actionButtons;
    public final TextView headerText;
    public final TextInputEditText firstNameInput;
    public final MaskedEditText phoneInput;
    public final ImageView phoneIcon;
    public final MaskedEditText postalInput;
    public final ImageView postalIcon;
    public final TextView provinceLabel;
    public final TextView cityLabel;
    public final TextInputEditText cityInput;
    public final TextInputEditText addressInput;
    public final TextView hintText;
    public final DropDown provinceDropDown;
    public final DropDown countryDropDown;
    public final NestedScrollView scrollView;
    public final TextView footerText;


    /**
     * Each masked input is followed by its icon. Swapping the two MaskedEditText or the two
     * DropDown arguments compiles but binds phone to postal or province to country.
     */
    public MaskedFormBinding3(Object bindingComponent, View root, DoubleButtonLayout actionButtons,
                              TextView headerText, TextInputEditText firstNameInput,
                              MaskedEditText phoneInput, ImageView phoneIcon,
                              MaskedEditText postalInput, ImageView postalIcon,
                              TextView provinceLabel, TextView cityLabel,
                              TextInputEditText cityInput, TextInputEditText addressInput,
                              TextView hintText, DropDown provinceDropDown,
                              DropDown countryDropDown, NestedScrollView scrollView, TextView footerText) {
        super( 0,root, bindingComponent);
        this.actionButtons = actionButtons;
        this.headerText = headerText;
        this.firstNameInput = firstNameInput;
        this.phoneInput = phoneInput;
        this.phoneIcon = phoneIcon;
        this.postalInput = postalInput;
        this.postalIcon = postalIcon;
        this.provinceLabel = provinceLabel;
        this.cityLabel = cityLabel;
        this.cityInput = cityInput;
        this.addressInput = addressInput;
        this.hintText = hintText;
        this.provinceDropDown = provinceDropDown;
        this.countryDropDown = countryDropDown;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }


}
