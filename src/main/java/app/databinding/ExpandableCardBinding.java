/*
 * Declares an abstract data binding for an expandable card that holds ten view references and two
 * nullable Boolean expansion states. The constructor stores each view once, and subclasses supply
 * setPrimaryExpanded and setSecondaryExpanded.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableCardBinding extends ViewDataBinding {
  /**
   * Views are final and assigned once in the constructor.
   */
  public final CardView cardView;

  public final TextView titleView;

  public final TextView valueView;

  public final TextView subtitleView;

  public final TextView detailView;

  public final TextView noteView;

  public final TextView amountView;

  public final TextView dateView;

  public final TextView statusView;

  public final FrameLayout containerLayout;

  /**
   * Boxed Boolean, so it may hold null as well as true or false.
   */
  public Boolean primaryExpanded;

  public Boolean secondaryExpanded;

  public ExpandableCardBinding(Object _bindingComponent, View _root,
      CardView cardView, TextView titleView, TextView valueView, TextView subtitleView,
      TextView detailView, TextView noteView, TextView amountView, TextView dateView,
      TextView statusView, FrameLayout containerLayout) {
    super(0, _root, _bindingComponent);
    this.cardView = cardView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.subtitleView = subtitleView;
    this.detailView = detailView;
    this.noteView = noteView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.containerLayout = containerLayout;
  }

  /**
   * Abstract so that each subclass decides how a new value reaches its views.
   */
  public abstract void setPrimaryExpanded(Boolean primaryExpanded);

  public abstract void setSecondaryExpanded(Boolean secondaryExpanded);
}
