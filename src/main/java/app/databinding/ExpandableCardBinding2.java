/*
 * Holds final references to a card's views, with title, subtitle, amount, summary, date, price,
 * status, code and note text plus the card and a container, together with two nullable Boolean
 * state fields. The setters for expanded and selected are abstract, so how each state changes the
 * views is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableCardBinding2 extends ViewDataBinding {
  public final TextView amountText;
  
  public final CardView cardView;
  
  public final FrameLayout container;
  
  public final TextView dateText;
  
  public final TextView noteText;
  
  public final TextView priceText;
  
  public final TextView statusText;
  
  public final TextView subtitleText;
  
  public final TextView summaryText;
  
  public final TextView codeText;
  
  public Boolean expanded;
  
  public final TextView titleText;
  
  public Boolean selected;
  
  /**
   * Text views are assigned in argument order: title and subtitle before the card, then amount
   * through note after it; the FrameLayout comes last.
   */
  public ExpandableCardBinding2(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2, CardView paramCardView, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, TextView paramTextView6, TextView paramTextView7, TextView paramTextView8, TextView paramTextView9, FrameLayout paramFrameLayout) {
    super(0, paramView, paramObject);
    this.titleText = paramTextView1;
    this.subtitleText = paramTextView2;
    this.cardView = paramCardView;
    this.amountText = paramTextView3;
    this.summaryText = paramTextView4;
    this.dateText = paramTextView5;
    this.priceText = paramTextView6;
    this.statusText = paramTextView7;
    this.codeText = paramTextView8;
    this.noteText = paramTextView9;
    this.container = paramFrameLayout;
  }
  
  public abstract void setExpanded(Boolean paramBoolean);
  
  public abstract void setSelected(Boolean paramBoolean);
}
