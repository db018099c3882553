/*
 * Holds the views of a card detail layout as final fields, so callers reach each one directly, and
 * adds two nullable Boolean flags, editable and removable, whose setters are left to subclasses.
 * The constructor only stores the views it is handed. A concrete subclass must find them in the
 * inflated layout, pass them in, and decide how the flags change the display.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding extends ViewDataBinding {
   public final TextView actionView;
   public final TextView title;
   public final TextView amountView;
   public final FrameLayout frame;
   public final TextView dateLabel;
   public final TextView detailView;
   public final TextView subtitle;
   public final TextView footerView;
   public final TextView statusView;
   public final TextView headerView;
   public final TextView noteView;
   public final CardView card;
   public final TextView typeView;
   public final TextView priceView;
   /**
    * Boxed rather than primitive, so it starts as null before any setter runs and can also be set
    * back to null.
    */
   public Boolean editableFlag;
   public final TextView countView;
   public Boolean removableFlag;

   public CardDetailBinding(Object bindingComponent, View root, CardView card, TextView title, TextView subtitle, TextView dateLabel, TextView amountView, TextView countView, TextView statusView, TextView typeView, TextView detailView, TextView noteView, TextView priceView, TextView headerView, TextView footerView, TextView actionView, FrameLayout frame) {
      super(0, root, bindingComponent);
      this.card = card;
      this.title = title;
      this.subtitle = subtitle;
      this.dateLabel = dateLabel;
      this.amountView = amountView;
      this.countView = countView;
      this.statusView = statusView;
      this.typeView = typeView;
      this.detailView = detailView;
      this.noteView = noteView;
      this.priceView = priceView;
      this.headerView = headerView;
      this.footerView = footerView;
      this.actionView = actionView;
      this.frame = frame;
   }

   public abstract void setEditable(Boolean editable);

   public abstract void setRemovable(Boolean removable);
}
