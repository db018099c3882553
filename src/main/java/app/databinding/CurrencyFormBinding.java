/*
 * Holds typed, final handles to the views of a form that asks for one currency amount: a title and
 * label, a currency editor inside its Material input layout, helper and error text, a pair of
 * buttons and the scroll container around them, all supplied by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.CurrencyInputEditText;
import ca.belletro.ab.common.view.DoubleButtonLayout;

import com.google.android.material.textfield.TextInputLayout;

public abstract class CurrencyFormBinding extends ViewDataBinding {
  public final TextView titleText;

  public final DoubleButtonLayout buttons;

  public final TextView labelText;

  public final CurrencyInputEditText currencyInput;

  public final TextInputLayout currencyLayout;

  public final TextView helperText;

  public final TextView errorText;

  public final NestedScrollView scrollContainer;

  /**
   * Four of the parameters are plain TextView, so passing them in the wrong order still compiles
   * but wires the wrong view; keep this order in step with the subclass that calls it.
   */
  public CurrencyFormBinding(Object _bindingComponent, View _root,
      TextView titleText, DoubleButtonLayout buttons, TextView labelText,
      CurrencyInputEditText currencyInput, TextInputLayout currencyLayout, TextView helperText,
      TextView errorText, NestedScrollView scrollContainer) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.buttons = buttons;
    this.labelText = labelText;
    this.currencyInput = currencyInput;
    this.currencyLayout = currencyLayout;
    this.helperText = helperText;
    this.errorText = errorText;
    this.scrollContainer = scrollContainer;
  }
}
