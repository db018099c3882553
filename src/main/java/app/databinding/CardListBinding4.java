/*
 * Holds typed references to the views of a card-based screen so callers can reach each view
 * directly instead of looking it up by id. The class is abstract, so only a subclass can build it;
 * that subclass resolves every view first and passes them all to the constructor, which stores
 * each one in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every view field is final, so the view set is fixed when the binding is built and cannot be
 * swapped later.
 */
public abstract class CardListBinding4 extends ViewDataBinding {
  public final CardView firstCard;

  public final View divider;

  public final CardView secondCard;

  public final TextView headerText;

  public final TextView subtitleText;

  public final CardView thirdCard;

  public final TextView amountText;

  public final TextView totalText;

  public final RecyclerView itemsList;

  public final NestedScrollView scrollView;

  public final LinearLayout container;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView noteText;

  public final CardView actionCard;

  public final TextView actionText;

  /**
   * Assigns each argument to the field of the same name, in parameter order. Nothing checks for
   * null, so a null argument leaves that field null, and callers must then guard their own access
   * to it.
   */
  public CardListBinding4(Object _bindingComponent, View _root,
      CardView firstCard, View divider, CardView secondCard, TextView headerText,
      TextView subtitleText, CardView thirdCard, TextView amountText, TextView totalText,
      RecyclerView itemsList, NestedScrollView scrollView, LinearLayout container,
      TextView labelText, TextView valueText, TextView noteText, CardView actionCard,
      TextView actionText) {
    super(0, _root, _bindingComponent);
    this.firstCard = firstCard;
    this.divider = divider;
    this.secondCard = secondCard;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.thirdCard = thirdCard;
    this.amountText = amountText;
    this.totalText = totalText;
    this.itemsList = itemsList;
    this.scrollView = scrollView;
    this.container = container;
    this.labelText = labelText;
    this.valueText = valueText;
    this.noteText = noteText;
    this.actionCard = actionCard;
    this.actionText = actionText;
  }
}
