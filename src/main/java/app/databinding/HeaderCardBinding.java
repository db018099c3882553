/*
 * Holds typed, final handles to a card and the title and body text shown with it, supplied once by
 * a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCardBinding extends ViewDataBinding {
  public final TextView titleText;

  public final CardView card;

  public final TextView bodyText;

  /**
   * titleText and bodyText share a type, so swapping them compiles silently.
   */
  public HeaderCardBinding(Object _bindingComponent, View _root,
      TextView titleText, CardView card, TextView bodyText) {
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.card = card;
    this.bodyText = bodyText;
  }
}
