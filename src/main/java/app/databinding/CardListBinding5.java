/*
 * Holds final references to one layout's card, title, two buttons, item list and scroll view.
 * Callers reach these views without any lookup. The constructor only stores the views it is handed
 * and binds no data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding5 extends ViewDataBinding {
    public final CardView cardView;
    public final RecyclerView itemList;
    public final Button primaryButton;
    public final NestedScrollView scrollView;
    public final Button secondaryButton;
    public final TextView titleText;
    /**
     * Parameters come in a different order from the field declarations, so callers must pass the
     * views in this order: card, title, primary button, list, scroll view, secondary button.
     */
    public CardListBinding5(Object obj, View view, CardView cardView2, TextView textView, Button button, RecyclerView recyclerView, NestedScrollView nestedScrollView, Button button2) {
        super( 0, view, obj);
        this.cardView = cardView2;
        this.titleText = textView;
        this.primaryButton = button;
        this.itemList = recyclerView;
        this.scrollView = nestedScrollView;
        this.secondaryButton = button2;
    }
}
