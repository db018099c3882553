/*
 * Abstract binding holder for a card layout that exposes the card container, its image and its
 * text label as public final fields, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding
{
    public final CardView card;
    public final ImageView image;
    public final TextView label;
    
    public CardImageBinding(final Object o, final View view, final CardView card, final ImageView image, final TextView label) {
        super(0, view, o);
        this.card = card;
        this.image = image;
        this.label = label;
    }
}
