/*
 * Abstract base for a card binding. It holds a CardView, twelve TextViews and a FrameLayout
 * container as public final fields, each assigned once in the constructor. Subclasses implement
 * setPrimary and setSecondary. The public primary and secondary Boolean fields are neither read
 * nor written by this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class InfoCardBinding extends ViewDataBinding {

    /**
     * Each view argument is stored in the field of the same name, so subclasses must pass the
     * views in exactly this parameter order.
     */
    public InfoCardBinding(final Object bindingComponent, final View root, final CardView card,
            final TextView titleText, final TextView subtitleText, final TextView amountText,
            final TextView dateText, final TextView statusText, final TextView labelText,
            final TextView valueText, final TextView detailText, final TextView noteText,
            final TextView footerText, final TextView captionText, final TextView trailingText,
            final FrameLayout container) {
        super(0, root, bindingComponent);

        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.trailingText = trailingText;
        this.container = container;
    }

    /**
     * Final and set only by the constructor, so each view reference stays fixed for the binding's
     * lifetime, as do the fields below.
     */
    public final FrameLayout container;

    public final CardView card;

    public final TextView amountText;

    public final TextView captionText;

    public final TextView dateText;

    public final TextView detailText;

    public final TextView footerText;

    public final TextView labelText;

    public final TextView noteText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView trailingText;

    public final TextView valueText;

    /**
     * Takes a Boolean rather than a boolean, so a caller may pass null.
     */
    public abstract void setPrimary(Boolean primary);

    public abstract void setSecondary(Boolean secondary);

    /**
     * Public and mutable, unlike the final view fields, and left unset by this class.
     */
    public Boolean secondary;

    public Boolean primary;
}
