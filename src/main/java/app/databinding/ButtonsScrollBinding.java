/*
 * Holds the views of a scrolling screen as final fields assigned once in the constructor: a title,
 * a container, a nested header binding, footer text and a DoubleButtonLayout. Concrete subclasses
 * supply the abstract ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class ButtonsScrollBinding extends ViewDataBinding {
    public final DoubleButtonLayout buttons;
    public final LinearLayout container;
    /**
     * A nested binding rather than a view, so the header's own views are reached through its
     * fields.
     */
    public final ClaimDetailsBinding2 header;
    public final TextView footerText;
    public final NestedScrollView scrollView;
    public final TextView titleText;

    public ButtonsScrollBinding(Object obj, View view, DoubleButtonLayout doubleButtonLayout, TextView textView, LinearLayout linearLayout, ClaimDetailsBinding2 claimDetailsBinding2, NestedScrollView nestedScrollView, TextView textView2) {
        super(1, view, obj);
        this.buttons = doubleButtonLayout;
        this.titleText = textView;
        this.container = linearLayout;
        this.header = claimDetailsBinding2;
        this.scrollView = nestedScrollView;
        this.footerText = textView2;
    }
}
