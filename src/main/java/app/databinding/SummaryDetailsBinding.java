/*
 * Holds the views of a summary screen: a title, a name, a value and a status, fourteen numbered
 * detail TextViews, and a DoubleButtonLayout for actions. The constructor stores each view once in
 * a final field, and the numbered fields take the detail arguments in the same order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class SummaryDetailsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView nameText;

  public final TextView valueText;

  public final TextView statusText;

  public final DoubleButtonLayout actionButtons;

  public final TextView detailText1;

  public final TextView detailText2;

  public final TextView detailText3;

  public final TextView detailText4;

  public final TextView detailText5;

  public final TextView detailText6;

  public final TextView detailText7;

  public final TextView detailText8;

  public final TextView detailText9;

  public final TextView detailText10;

  public final TextView detailText11;

  public final TextView detailText12;

  public final TextView detailText13;

  public final TextView detailText14;

  /**
   * Eighteen of the nineteen views are TextViews, so only actionButtons is checked by type. Any
   * other reordering compiles and puts text in the wrong view.
   */
  public SummaryDetailsBinding(Object _bindingComponent, View _root, TextView titleText,
      TextView nameText, TextView valueText, TextView statusText,
      DoubleButtonLayout actionButtons, TextView detailText1, TextView detailText2,
      TextView detailText3, TextView detailText4, TextView detailText5, TextView detailText6,
      TextView detailText7, TextView detailText8, TextView detailText9, TextView detailText10,
      TextView detailText11, TextView detailText12, TextView detailText13,
      TextView detailText14) {
    // No local fields are reserved, so none of these views is driven by an observable field in the
    // base class.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.nameText = nameText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.actionButtons = actionButtons;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
    this.detailText7 = detailText7;
    this.detailText8 = detailText8;
    this.detailText9 = detailText9;
    this.detailText10 = detailText10;
    this.detailText11 = detailText11;
    this.detailText12 = detailText12;
    this.detailText13 = detailText13;
    this.detailText14 = detailText14;
  }
}
