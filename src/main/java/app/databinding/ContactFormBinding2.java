/*
 * Holds final references to a form's views: a drop-down, a date picker, three currency amount
 * inputs and name, note and email text inputs each next to its TextInputLayout, label, helper,
 * footer and error text, a two-button bar, a scroll view and a root FrameLayout. The contactInfo
 * entry is another binding rather than a view, so its own views are reached through it.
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

public abstract class ContactFormBinding2 extends ViewDataBinding {
  public final CurrencyInputEditText amountInput;
  
  public final TextInputLayout amountLayout;
  
  public final DoubleButtonLayout buttonLayout;
  
  public final FrameLayout containerLayout;
  
  public final DatePickerWidget datePicker;
  
  public final TextInputEditText emailInput;
  
  public final TextInputLayout emailLayout;
  
  public final TextView errorText;
  
  public final TextView footerText;
  
  /**
   * A nested binding object for part of the layout; it is set once here and its views are reached
   * through its own fields.
   */
  public final ItemRowBinding2 contactInfo;
  
  public final TextView helperText;
  
  public final TextView labelText;
  
  public final TextInputEditText nameInput;
  
  public final TextInputLayout nameLayout;
  
  public final TextInputEditText noteInput;
  
  public final TextInputLayout noteLayout;
  
  public final NestedScrollView scrollView;
  
  public final DropDown dropDown;
  
  public final CurrencyInputEditText secondAmountInput;
  
  public final TextInputLayout secondAmountLayout;
  
  public final CurrencyInputEditText thirdAmountInput;
  
  public final TextInputLayout thirdAmountLayout;
  
  /**
   * Arguments arrive in a different order from the fields: button bar, date picker, label, first
   * amount pair, drop-down, second amount pair, helper, name pair, third amount pair, footer,
   * scroll view, note pair, email pair, error text, nested binding, root.
   */
  public ContactFormBinding2(Object paramObject, View paramView, DoubleButtonLayout paramDoubleButtonLayout, DatePickerWidget paramDatePickerWidget, TextView paramTextView1, CurrencyInputEditText paramCurrencyInputEditText1, TextInputLayout paramTextInputLayout1, DropDown paramDropDown, CurrencyInputEditText paramCurrencyInputEditText2, TextInputLayout paramTextInputLayout2, TextView paramTextView2, TextInputEditText paramTextInputEditText1, TextInputLayout paramTextInputLayout3, CurrencyInputEditText paramCurrencyInputEditText3, TextInputLayout paramTextInputLayout4, TextView paramTextView3, NestedScrollView paramNestedScrollView, TextInputEditText paramTextInputEditText2, TextInputLayout paramTextInputLayout5, TextInputEditText paramTextInputEditText3, TextInputLayout paramTextInputLayout6, TextView paramTextView4, ItemRowBinding2 paramItemRowBinding2, FrameLayout paramFrameLayout) {
    // Passes 1 to the superclass where the other abstract bindings in this package pass 0.
    super(1, paramView, paramObject);
    this.buttonLayout = paramDoubleButtonLayout;
    this.datePicker = paramDatePickerWidget;
    this.labelText = paramTextView1;
    this.amountInput = paramCurrencyInputEditText1;
    this.amountLayout = paramTextInputLayout1;
    this.dropDown = paramDropDown;
    this.secondAmountInput = paramCurrencyInputEditText2;
    this.secondAmountLayout = paramTextInputLayout2;
    this.helperText = paramTextView2;
    this.nameInput = paramTextInputEditText1;
    this.nameLayout = paramTextInputLayout3;
    this.thirdAmountInput = paramCurrencyInputEditText3;
    this.thirdAmountLayout = paramTextInputLayout4;
    this.footerText = paramTextView3;
    this.scrollView = paramNestedScrollView;
    this.noteInput = paramTextInputEditText2;
    this.noteLayout = paramTextInputLayout5;
    this.emailInput = paramTextInputEditText3;
    this.emailLayout = paramTextInputLayout6;
    this.errorText = paramTextView4;
    this.contactInfo = paramItemRowBinding2;
    this.containerLayout = paramFrameLayout;
  }
}
