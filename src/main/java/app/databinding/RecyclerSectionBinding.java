/*
 * Abstract binding for a card section whose title, subtitle and RecyclerView sit with a CardView
 * and a NestedScrollView. The views are fixed in the constructor. The pending flag is set through
 * setPending, which a subclass implements along with the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSectionBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    /**
     * A boxed Boolean that the constructor does not set, so it starts null.
     */
    public Boolean pending;

    /**
     * Here the component argument comes last and the views come before it, so callers must follow
     * this order positionally.
     */
    public RecyclerSectionBinding(View root, TextView titleText, TextView subtitleText, CardView cardView, NestedScrollView scrollView, RecyclerView recyclerView, Object component) {
        super(0, root, component);

        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
    }

    public abstract void setPending(Boolean pending);
}
