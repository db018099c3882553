/*
 * Keeps a card's CardView, title TextView and content LinearLayout as public final fields set once
 * in the constructor, with no bound variables, so callers fill the card by reading these fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding
extends ViewDataBinding {
    public final CardView cardView;
    public final TextView cardTitle;
    public final LinearLayout cardContent;

    public CardLayoutBinding(Object object, View view, CardView cardView, TextView cardTitle, LinearLayout cardContent) {
        super(0, view, object);
        this.cardView = cardView;
        this.cardTitle = cardTitle;
        this.cardContent = cardContent;
    }
}
