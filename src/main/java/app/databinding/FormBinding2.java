/*
 * Abstract binding holder for a form screen: a title, a text input, an errorView text, two
 * DropDowns, a DatePickerWidget, a DoubleButtonLayout, a footer text and a NestedScrollView.
 * Fields are public final and set once by the constructor. No binding logic is defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FormBinding2 extends ViewDataBinding
{
    public final DoubleButtonLayout buttons;
    public final DatePickerWidget datePicker;
    public final TextView errorView;
    public final TextView footerView;
    public final DropDown firstDropDown;
    public final TextInputEditText input;
    public final NestedScrollView scrollView;
    public final DropDown secondDropDown;
    public final TextView titleView;
    
    /**
     * The two DropDown parameters share a type and differ only by position, second and fifth after
     * the root view, so swapping them compiles but binds the wrong widget. The same holds for the
     * three TextView parameters.
     */
    public FormBinding2(final Object o, final View view, final DoubleButtonLayout buttons, final DropDown firstDropDown, final TextView titleView, final DatePickerWidget datePicker, final DropDown secondDropDown, final TextView errorView, final TextInputEditText input, final NestedScrollView scrollView, final TextView footerView) {
        super(0, view, o);
        this.buttons = buttons;
        this.firstDropDown = firstDropDown;
        this.titleView = titleView;
        this.datePicker = datePicker;
        this.secondDropDown = secondDropDown;
        this.errorView = errorView;
        this.input = input;
        this.scrollView = scrollView;
        this.footerView = footerView;
    }
}
