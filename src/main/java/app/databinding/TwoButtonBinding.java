/*
 * Base for bindings of a layout with two Buttons and eight TextViews, keeping a final reference to
 * each so callers reach the views directly. It has no binding logic; the constructor only stores
 * its arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView headerText;
    public final TextView helperText;
    public final TextView hintText;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final TextView titleText;
    public final TextView valueText;
    
    /**
     * The two Buttons come first, then the TextViews. A subclass must keep this order, because
     * swapping two TextView arguments still compiles.
     */
    public TwoButtonBinding(final Object o, final View view, final Button primaryButton, final Button secondaryButton, final TextView titleText, final TextView bodyText, final TextView footerText, final TextView detailText, final TextView headerText, final TextView valueText, final TextView hintText, final TextView helperText) {
        super(0, view, o);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.detailText = detailText;
        this.headerText = headerText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.helperText = helperText;
    }
}
