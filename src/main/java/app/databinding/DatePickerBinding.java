/*
 * Holds typed, final handles to the views of a date question: a card with label, value and hint
 * text, a yes/no radio pair inside a radio group, a date picker widget and error text, all
 * supplied by a concrete subclass after inflation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DatePickerWidget;

public abstract class DatePickerBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final CardView card;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  public final RadioButton yesRadio;

  public final RadioGroup radioGroup;

  public final TextView errorText;

  public final DatePickerWidget datePicker;

  public final RadioButton noRadio;

  /**
   * yesRadio and noRadio sit far apart in this list with radioGroup between them; swapping the two
   * RadioButton arguments compiles and inverts which button means yes.
   */
  public DatePickerBinding(Object _bindingComponent, View _root,
      LinearLayout container, CardView card, TextView labelText, TextView valueText,
      TextView hintText, RadioButton yesRadio, RadioGroup radioGroup, TextView errorText,
      DatePickerWidget datePicker, RadioButton noRadio) {
    super(0, _root, _bindingComponent);
    this.container = container;
    this.card = card;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.yesRadio = yesRadio;
    this.radioGroup = radioGroup;
    this.errorText = errorText;
    this.datePicker = datePicker;
    this.noRadio = noRadio;
  }
}
