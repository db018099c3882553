/*
 * Holds final references to nine views: a card, a constraint layout, five text views, a recycler
 * list and a scroll view. A subclass constructor locates these views and passes them in. Callers
 * read them through the public fields, and the class sets no view values and adds no rebind logic
 * of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClaimDetailsBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView dateText;
    public final RecyclerView itemsRecycler;
    public final NestedScrollView scrollView;
    public final TextView footerText;

    /**
     * Each argument is stored as given, with no null check, so a subclass must pass the views in
     * exactly this parameter order. Five of the parameters are TextViews, so swapping two of them
     * would compile and bind the wrong view.
     */
    public ClaimDetailsBinding(
        Object bindingComponent,
        View root,
        CardView cardView,
        ConstraintLayout constraintLayout,
        TextView titleText,
        TextView subtitleText,
        TextView amountText,
        TextView dateText,
        RecyclerView itemsRecycler,
        NestedScrollView scrollView,
        TextView footerText
    ) {
        super(0, root, bindingComponent);
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.itemsRecycler = itemsRecycler;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }
    
}
