/*
 * Holds final references to the views of a form: a currency amount input, a date picker with its
 * label, a free-text input, a drop-down, helper and error texts, and an included ItemRowBinding2,
 * all inside a scroll container and a frame. A subclass constructor hands in every view at once.
 * Nothing here binds data or tracks dirty bits, so executeBindings and the other binding methods
 * must come from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DatePickerFormBinding3 extends ViewDataBinding {

    public final DoubleButtonLayout doubleButtonLayout;
    public final CurrencyInputEditText amountInput;
    public final TextInputLayout amountInputLayout;
    public final DatePickerWidget datePicker;
    public final TextView dateLabelView;
    public final TextInputEditText textInput;
    public final TextInputLayout textInputLayout;
    public final TextView helperView;
    public final DropDown dropDown;
    public final TextView errorView;
    public final NestedScrollView scrollContainer;
    public final ItemRowBinding2 includedFooter;
    public final FrameLayout frameContainer;

    public DatePickerFormBinding3(Object obj, View view, DoubleButtonLayout doubleButtonLayout2, CurrencyInputEditText currencyInputEditText, TextInputLayout textInputLayout2, DatePickerWidget datePickerWidget, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout3, TextView textView2, DropDown dropDown2, TextView textView3, NestedScrollView scrollView, ItemRowBinding2 included, FrameLayout frameLayout) {
        // The base constructor gets 1 here, and this class holds exactly one included binding,
        // includedFooter; the holders here without an included binding pass 0.
        super(1, view, obj);
        // Each field takes the argument at the same position in the parameter list, so a caller
        // must pass the views in that order.
        this.doubleButtonLayout = doubleButtonLayout2;
        this.amountInput = currencyInputEditText;
        this.amountInputLayout = textInputLayout2;
        this.datePicker = datePickerWidget;
        this.dateLabelView = textView;
        this.textInput = textInputEditText;
        this.textInputLayout = textInputLayout3;
        this.helperView = textView2;
        this.dropDown = dropDown2;
        this.errorView = textView3;
        this.scrollContainer = scrollView;
        this.includedFooter = included;
        this.frameContainer = frameLayout;
    }
}
