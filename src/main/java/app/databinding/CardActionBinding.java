/*
 * Base for bindings of a layout with two Buttons, two LinearLayouts and three TextViews. It keeps
 * a final reference to each, so subclasses and callers reach the views without lookups, and it
 * declares no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardActionBinding extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final Button actionButton;
    public final TextView bodyText;
    public final LinearLayout contentLayout;
    public final TextView detailText;
    public final Button primaryButton;
    public final TextView titleText;
    
    /**
     * The parameter order differs from the field order, so a subclass must match its arguments to
     * the positions listed here, not to the field list above.
     */
    public CardActionBinding(final Object o, final View view, final Button primaryButton, final TextView titleText, final LinearLayout contentLayout, final TextView bodyText, final LinearLayout actionLayout, final Button actionButton, final TextView detailText) {
        super(0, view, o);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.actionLayout = actionLayout;
        this.actionButton = actionButton;
        this.detailText = detailText;
    }
}
