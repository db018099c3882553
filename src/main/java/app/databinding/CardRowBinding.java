/*
 * Stores a title and its card container for a card row layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardRowBinding extends ViewDataBinding {
  public final TextView titleText;

  public final CardView cardContainer;

  /**
   * Unlike the other bindings here, the root comes first and the binding component last, before
   * both are passed to the base class.
   */
  public CardRowBinding(View _root, TextView titleText, CardView cardContainer,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.cardContainer = cardContainer;
  }
}
