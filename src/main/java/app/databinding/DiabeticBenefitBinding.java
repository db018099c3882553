/*
 * Declares the abstract base binding for a diabetic-benefit layout: it keeps sixteen view
 * references passed in by a concrete binding, plus a slot for a DiabeticBenefitModel. The class
 * does no binding work itself; how a model reaches the views is left to the subclass through
 * setBenefitModel. Views are fixed at construction, while the model reference is public and may be
 * replaced at any time.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.drug.DiabeticBenefitModel;

public abstract class DiabeticBenefitBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once, from the constructor argument of the
     * same name.
     */
    public final TextView titleText;
    public final View divider;
    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final TextView headerText;
    public final TextView messageText;
    public final TextView footerText;
    public final NestedScrollView scrollContainer;
    public final TextView noteText;
    public final TextView detailText;
    public final TextView valueText;
    public final ImageView iconView;
    public final TextView labelText;
    public final View separator;
    public final TextView actionText;
    public final TextView statusText;

    /**
     * Public and mutable; nothing in this class writes it, so its value depends on what a subclass
     * does in setBenefitModel.
     */
    public DiabeticBenefitModel benefitModel;

    /**
     * Argument order must match the field list a concrete binding uses; each argument is stored
     * without checks, so a null view simply stays null in its field.
     */
    public DiabeticBenefitBinding(Object _bindingComponent, View _root,
            TextView titleText, View divider, CardView cardView, RecyclerView recyclerView,
            TextView headerText, TextView messageText, TextView footerText,
            NestedScrollView scrollContainer, TextView noteText, TextView detailText,
            TextView valueText, ImageView iconView, TextView labelText, View separator,
            TextView actionText, TextView statusText) {
        // Root and binding component go to ViewDataBinding before any view field is assigned.
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.divider = divider;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.messageText = messageText;
        this.footerText = footerText;
        this.scrollContainer = scrollContainer;
        this.noteText = noteText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.iconView = iconView;
        this.labelText = labelText;
        this.separator = separator;
        this.actionText = actionText;
        this.statusText = statusText;
    }

    /**
     * Concrete bindings decide how a new model is stored and which views it refreshes.
     */
    public abstract void setBenefitModel(DiabeticBenefitModel value);
}
