/*
 * Abstract binding holder for a long detail layout: four LinearLayout sections (header, footer,
 * items and bottom) and twenty-three TextViews for names, contact fields, dates, status and
 * amounts such as price, subtotal, discount, tax, total, paid, balance and due. Every field is
 * public final and set once in the constructor. No binding logic is defined here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding
{
    public final TextView actionView;
    public final TextView addressView;
    public final TextView amountView;
    public final LinearLayout bottomLayout;
    public final TextView captionView;
    public final TextView codeView;
    public final TextView dateView;
    public final TextView detailView;
    public final TextView discountView;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final TextView nameView;
    public final TextView noteView;
    public final TextView phoneView;
    public final TextView priceView;
    public final TextView referenceView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView taxView;
    public final TextView titleView;
    public final TextView totalView;
    public final TextView balanceView;
    public final TextView dueView;
    public final TextView extraView;
    public final LinearLayout itemsLayout;
    public final TextView paidView;
    public final TextView subtotalView;
    
    /**
     * Views arrive in this fixed sequence, not in the field declaration order. A subclass must
     * pass all twenty-seven in exactly this order, because many neighbours share the TextView type
     * and a swap would still compile but bind the wrong view.
     */
    public DetailsBinding(final Object o, final View view, final LinearLayout headerLayout, final LinearLayout footerLayout, final TextView titleView, final TextView subtitleView, final TextView dateView, final TextView statusView, final TextView referenceView, final TextView phoneView, final TextView addressView, final TextView balanceView, final TextView dueView, final TextView paidView, final TextView priceView, final TextView subtotalView, final TextView discountView, final TextView taxView, final TextView totalView, final TextView noteView, final TextView codeView, final TextView nameView, final TextView detailView, final TextView extraView, final TextView amountView, final TextView captionView, final LinearLayout itemsLayout, final TextView actionView, final LinearLayout bottomLayout) {
        super(0, view, o);
        // amountView is assigned first even though it comes late in the parameter list. The order
        // of these assignments has no effect, since each field is independent.
        this.amountView = amountView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.referenceView = referenceView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.balanceView = balanceView;
        this.dueView = dueView;
        this.paidView = paidView;
        this.priceView = priceView;
        this.subtotalView = subtotalView;
        this.discountView = discountView;
        this.taxView = taxView;
        this.totalView = totalView;
        this.noteView = noteView;
        this.codeView = codeView;
        this.nameView = nameView;
        this.detailView = detailView;
        this.extraView = extraView;
        this.captionView = captionView;
        this.itemsLayout = itemsLayout;
        this.actionView = actionView;
        this.bottomLayout = bottomLayout;
    }
}
