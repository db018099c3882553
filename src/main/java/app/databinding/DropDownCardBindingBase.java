/*
 * Abstract holder of nine view references for a card with a drop-down, a scrolling area and a
 * button row. The constructor assigns each final field once and passes zero observable fields to
 * ViewDataBinding. It has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.common.view.DropDown;

public abstract class DropDownCardBindingBase extends ViewDataBinding {
  public final DoubleButtonLayout dropDownButtons;

  public final DropDown dropDown;

  public final TextView titleText;

  public final TextView labelText;

  public final NestedScrollView scrollContent;

  public final TextView valueText;

  public final CardView cardView;

  public final TextView footerText;

  public final TextView noteText;

  public DropDownCardBindingBase(Object _bindingComponent, View _root,
      DoubleButtonLayout dropDownButtons, DropDown dropDown, TextView titleText, TextView labelText,
      NestedScrollView scrollContent, TextView valueText, CardView cardView, TextView footerText,
      TextView noteText) {
    // Zero local observable fields means no field listeners are created for this binding.
    super(0, _root, _bindingComponent);
    this.dropDownButtons = dropDownButtons;
    this.dropDown = dropDown;
    this.titleText = titleText;
    this.labelText = labelText;
    this.scrollContent = scrollContent;
    this.valueText = valueText;
    this.cardView = cardView;
    this.footerText = footerText;
    this.noteText = noteText;
  }
}
