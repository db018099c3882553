/*
 * Holds the views of a card layout as public final fields, plus two nullable Boolean variables,
 * selected and expanded, whose setters are abstract so a concrete binding class must implement
 * them. The constructor passes zero observable fields to ViewDataBinding, so nothing here is
 * watched for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBinding3 extends ViewDataBinding {

    public final CardView card;
    public final TextView amountView;
    public final TextView countView;
    public final TextView dateLabel;
    public final FrameLayout frame;
    public final TextView priceView;
    public final TextView statusView;
    public final TextView subtitle;
    public final TextView title;
    public final TextView typeView;
    public final TextView detailView;
    public final TextView noteView;
    /**
     * Both variables stay null until the matching setter runs; how they affect the views is left
     * to the implementing class.
     */
    public Boolean selected;
    public Boolean expanded;

    public CardDetailBinding3(Object component, View root, CardView card, TextView title, TextView subtitle,
    TextView dateLabel, TextView amountView, TextView countView, TextView statusView, TextView typeView,
    TextView detailView, TextView noteView, TextView priceView, FrameLayout frame) {
        // Zero tells ViewDataBinding there are no observable fields to track; root and component
        // go to the base class.
        super(0, root, component);
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.dateLabel = dateLabel;
        this.amountView = amountView;
        this.countView = countView;
        this.statusView = statusView;
        this.typeView = typeView;
        this.detailView = detailView;
        this.noteView = noteView;
        this.priceView = priceView;
        this.frame = frame;
    }

    public abstract void setSelected(Boolean value);
    public abstract void setExpanded(Boolean value);
}
