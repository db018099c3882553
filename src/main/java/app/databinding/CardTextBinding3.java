/*
 * Keeps final references to a title text view and a summary card; unlike its siblings, the
 * constructor takes the root first and the binding component last.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardTextBinding3 extends androidx.databinding.ViewDataBinding  {

    public final TextView cardTitleText;
    public final CardView summaryCard;

    public CardTextBinding3(View root, TextView cardTitleText
        , CardView summaryCard, Object _bindingComponent) {
        super(0, root, _bindingComponent);
        this.cardTitleText = cardTitleText;
        this.summaryCard = summaryCard;
    }
}
