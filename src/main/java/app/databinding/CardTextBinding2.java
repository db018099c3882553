/*
 * Abstract binding that exposes one caption text view and its CardView as final fields for a
 * concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding2 extends ViewDataBinding {
    public final TextView captionView;
    public final CardView cardView;


    /**
     * The root goes to ViewDataBinding and the two views are stored as given.
     */
    public CardTextBinding2(View cardHeaderView, TextView cardBody1View, CardView cardSupportHeaderView, Object i) {
        super(0, cardHeaderView, i);
        this.captionView = cardBody1View;
        this.cardView = cardSupportHeaderView;
    }
}
