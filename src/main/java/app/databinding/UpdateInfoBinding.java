/*
 * Holds ten view references for an information-update screen, including a custom card layout and a
 * two-button row. A subclass maps the layout and passes the views to the constructor, which stores
 * them in public final fields. No bound variables or rebinding logic are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DoubleButtonLayout;
import ca.belletro.ab.payment.views.fragments.preauthorized.UpdateInfoCardLayout;

public abstract class UpdateInfoBinding extends ViewDataBinding {

    public final TextView amountView;
    public final TextView dateView;
    public final DoubleButtonLayout buttonLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout infoLayout;
    public final NestedScrollView scrollView;
    public final TextView statusView;
    public final Button submitButton;
    public final TextView titleView;
    public final UpdateInfoCardLayout infoCard;

    /**
     * The parameter order differs from the field order. titleView, amountView, dateView and
     * statusView share the TextView type, so subclasses must pass them in exactly this sequence or
     * the widgets are silently swapped.
     */
    public UpdateInfoBinding(Object bindingComponent,
                             View view,
                             DoubleButtonLayout buttonLayout,
                             Button submitButton,
                             TextView titleView,
                             UpdateInfoCardLayout infoCard,
                             LinearLayout infoLayout,
                             NestedScrollView scrollView,
                             TextView amountView,
                             TextView dateView,
                             TextView statusView,
                             LinearLayout footerLayout) {
        super(0, view, bindingComponent);
        this.buttonLayout = buttonLayout;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.infoCard = infoCard;
        this.infoLayout = infoLayout;
        this.scrollView = scrollView;
        this.amountView = amountView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.footerLayout = footerLayout;
    }
}
