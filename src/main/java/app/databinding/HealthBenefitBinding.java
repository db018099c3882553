/*
 * Base binding for a health benefit detail screen. It holds the layout's twenty-two views and a
 * HealthBenefitModel that subclasses supply through setModel. Only the constructor writes the view
 * fields, once each, from its positional arguments. Nothing in this class assigns the model field,
 * so it keeps Java's default null until a subclass sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.health.HealthBenefitModel;

public abstract class HealthBenefitBinding extends ViewDataBinding {
    /**
     * Public and not final, unlike the views; nothing here reads it, so how the model reaches the
     * views is left to the setModel implementation.
     */
    public HealthBenefitModel model;
    public final TextView amountText;
    /**
     * divider and separator are typed as plain View, so any view class can fill them.
     */
    public final View divider;
    public final CardView cardView;
    public final RecyclerView recycler;
    public final TextView dateText;
    public final TextView footerText;
    public final CardView detailCard;
    public final TextView headerText;
    public final TextView noteText;
    public final TextView passText;
    public final TextView periodText;
    public final TextView statusText;
    public final NestedScrollView scrollView;
    public final TextView titleText;
    public final TextView typeText;
    public final TextView unusedText;
    public final ImageView icon;
    public final TextView descriptionText;
    public final TextView labelText;
    public final View separator;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * The twenty-two views follow the root in a fixed order. Many share the TextView type, so a
     * subclass that passes two in the wrong order still compiles and binds the wrong view.
     */
    public HealthBenefitBinding(Object obj, View rootView,
                                TextView amountText, View divider, CardView cardView, RecyclerView recycler,
                                TextView dateText, TextView footerText, CardView detailCard,
                                TextView headerText, TextView noteText, TextView passText, TextView periodText,
                                TextView statusText, NestedScrollView scrollView, TextView titleText,
                                TextView typeText, TextView unusedText, ImageView icon, TextView descriptionText,
                                TextView labelText, View separator, TextView subtitleText, TextView valueText) {
        super(0, rootView, obj);
        this.amountText = amountText;
        this.divider = divider;
        this.cardView = cardView;
        this.recycler = recycler;
        this.dateText = dateText;
        this.footerText = footerText;
        this.detailCard = detailCard;
        this.headerText = headerText;
        this.noteText = noteText;
        this.passText = passText;
        this.periodText = periodText;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.typeText = typeText;
        this.unusedText = unusedText;
        this.icon = icon;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.separator = separator;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    /**
     * Subclasses decide how a new model is stored and pushed to the views.
     */
    public abstract void setModel(HealthBenefitModel model);
}
