/*
 * Base for bindings of a scrolling detail layout, holding final references to eight TextViews, a
 * NestedScrollView and a Button. Subclasses map the views and pass them in; this class only stores
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextView bodyText;
    public final TextView detailText;
    public final TextView footerText;
    public final TextView headerText;
    public final TextView noteText;
    public final NestedScrollView scrollView;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    
    /**
     * The ten views arrive in a fixed order that differs from the field order. A subclass that
     * passes two TextViews in swapped positions still compiles but binds the wrong fields.
     */
    public ScrollDetailBinding(final Object o, final View view, final TextView titleText, final TextView subtitleText, final TextView headerText, final TextView bodyText, final TextView detailText, final TextView valueText, final TextView footerText, final NestedScrollView scrollView, final TextView noteText, final Button actionButton) {
        super(0, view, o);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.scrollView = scrollView;
        this.noteText = noteText;
        this.actionButton = actionButton;
    }
}
