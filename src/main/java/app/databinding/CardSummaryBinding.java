/*
 * Abstract binding that holds a card layout's CardView and five TextViews as public final fields,
 * set once from constructor arguments in declaration order. It has no bound variables, so a
 * concrete subclass supplies the rebinding logic and callers set text on the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardSummaryBinding extends ViewDataBinding {

  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.TextView amountText;
  public final android.widget.TextView labelText;
  public final android.widget.TextView valueText;

    public CardSummaryBinding(Object BindingComponent, View RootView,  android.widget.TextView titleText,  android.widget.TextView subtitleText,  androidx.cardview.widget.CardView cardView,  android.widget.TextView amountText,  android.widget.TextView labelText,  android.widget.TextView valueText) {
        super(0, RootView, BindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.amountText = amountText;
        this.labelText = labelText;
        this.valueText = valueText;
    }
}
