/*
 * Holds the view references of a form with amount, date and note inputs, so a concrete binding
 * built from the inflated layout can hand them to callers. The constructor only stores what it
 * receives, and every field is final, so the views are fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DatePickerWidget;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AmountFormBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LinearLayout contentLayout;

  public final DoubleButtonLayout buttonBar;

  public final CheckBox checkBox;

  public final CurrencyInputEditText amountInput;

  public final TextInputLayout amountLayout;

  public final TextInputEditText dateInput;

  public final TextView dateLabel;

  public final TextInputEditText noteInput;

  public final TextInputLayout noteLayout;

  public final CurrencyInputEditText secondAmountInput;

  public final TextInputLayout secondAmountLayout;

  public final TextView totalLabel;

  public final TextView balanceLabel;

  public final NestedScrollView scrollView;

  public final DatePickerWidget datePicker;

  /**
   * Holds another binding object, not a view, so the code using it reaches the included views
   * through it.
   */
  public final ItemRowBinding2 includedBinding;

  public final FrameLayout frameContainer;

  /**
   * Arguments bind by position. Several share a type (two CurrencyInputEditText, three
   * TextInputLayout, two TextInputEditText), so passing them in the wrong order still compiles but
   * fills the wrong fields.
   */
  public AmountFormBinding(Object _bindingComponent, View _root, TextView titleText,
      LinearLayout contentLayout, DoubleButtonLayout buttonBar, CheckBox checkBox,
      CurrencyInputEditText amountInput, TextInputLayout amountLayout,
      TextInputEditText dateInput, TextView dateLabel, TextInputEditText noteInput,
      TextInputLayout noteLayout, CurrencyInputEditText secondAmountInput,
      TextInputLayout secondAmountLayout, TextView totalLabel, TextView balanceLabel,
      NestedScrollView scrollView, DatePickerWidget datePicker, ItemRowBinding2 includedBinding,
      FrameLayout frameContainer) {
    // The 1 is the base class's local field count, so one observable field slot is reserved for
    // the subclass's bindings.
    super(_bindingComponent, _root, 1);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.buttonBar = buttonBar;
    this.checkBox = checkBox;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.dateInput = dateInput;
    this.dateLabel = dateLabel;
    this.noteInput = noteInput;
    this.noteLayout = noteLayout;
    this.secondAmountInput = secondAmountInput;
    this.secondAmountLayout = secondAmountLayout;
    this.totalLabel = totalLabel;
    this.balanceLabel = balanceLabel;
    this.scrollView = scrollView;
    this.datePicker = datePicker;
    this.includedBinding = includedBinding;
    this.frameContainer = frameContainer;
  }
}
