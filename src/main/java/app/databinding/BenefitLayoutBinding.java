/*
 * Abstract data-binding holder for a benefit layout. It keeps eight of the layout's views as
 * public final fields, so code using the binding reaches them directly instead of looking them up
 * by id. It does no binding itself; the constructor only stores the views it is handed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BenefitLayoutBinding extends ViewDataBinding {
    public final LinearLayout buttonsLayout;
    public final RelativeLayout contentLayout;
    public final RelativeLayout actionLayout;
    public final RelativeLayout detailsLayout;
    public final RelativeLayout footerLayout;
    public final TextView subtitleView;
    public final TextView titleView;
    public final View divider;

    /**
     * The parameter order differs from the field order, and each view is stored in the field of
     * the same name, so callers must follow this parameter list.
     */
    public BenefitLayoutBinding(final Object o, final View view, final TextView titleView, final RelativeLayout contentLayout, final View divider, final RelativeLayout detailsLayout, final RelativeLayout footerLayout, final TextView subtitleView, final RelativeLayout actionLayout, final LinearLayout buttonsLayout) {
        super(0, view, o);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.subtitleView = subtitleView;
        this.actionLayout = actionLayout;
        this.buttonsLayout = buttonsLayout;
    }
}
