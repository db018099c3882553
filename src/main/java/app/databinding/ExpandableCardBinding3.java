/*
 * Abstract binding for a card with a CardView, six TextViews and a FrameLayout, plus two Boolean
 * variables, selectedFlag and expandedFlag, that a concrete subclass must accept through the
 * abstract setters. The constructor only stores the supplied views. Both flag fields start null
 * and nothing here reads them, so any effect of selection or expansion lives in the subclass's
 * binding code.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableCardBinding3 extends ViewDataBinding {

   public  Boolean selectedFlag;

  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.TextView titleText;
  public final android.widget.TextView bodyText;
  public final android.widget.TextView footerText;
  public final android.widget.TextView actionText;
  public final android.widget.TextView ctaText;
  public final android.widget.TextView secondaryText;
  public final android.widget.FrameLayout contentFrame;

    public ExpandableCardBinding3(Object BindingComponent, View RootView,  androidx.cardview.widget.CardView cardView,  android.widget.TextView titleText,  android.widget.TextView bodyText,  android.widget.TextView footerText,  android.widget.TextView actionText,  android.widget.TextView ctaText,  android.widget.TextView secondaryText,  android.widget.FrameLayout contentFrame) {
        super(0, RootView, BindingComponent);
        this.cardView = cardView;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.ctaText = ctaText;
        this.secondaryText = secondaryText;
        this.contentFrame = contentFrame;
    }

   public Boolean expandedFlag;

    /**
     * The parameter is Boolean, not boolean, so null is a possible value distinct from false.
     */
    public abstract void setSelectedFlag(Boolean selected);

    public abstract void setExpandedFlag(Boolean expanded);

}
