/*
 * Holds the views of an expandable details card, made up of a card, buttons, a drop-down, layouts,
 * a scroll container and text rows, together with five @Bindable values. The constructor only
 * stores the views. Each bindable value is written through an abstract setter that a concrete
 * subclass implements, so this class applies none of them to the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.common.view.DropDown;

public abstract class DetailsCardBinding extends ViewDataBinding {

    @Bindable
    public Integer mCollapsedHeight;
    @Bindable
    public Integer mEndMargin;
    @Bindable
    public Integer mMaxHeight;
    @Bindable
    public Boolean mSelectable;
    @Bindable
    public Boolean mDismissible;
    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final Button tertiaryButton;

    @NonNull
    public final DropDown dropDown;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView rowOneText;

    @NonNull
    public final TextView rowTwoText;

    @NonNull
    public final TextView rowThreeText;

    @NonNull
    public final TextView rowFourText;

    @NonNull
    public final TextView rowFiveText;

    @NonNull
    public final TextView rowSixText;

    /**
     * The subclass must pass the views in this exact order. Many parameters share the TextView or
     * Button type, so two swapped arguments still compile and put a view in the wrong field.
     */
    public DetailsCardBinding(Object _bindingComponent, View _root,
        CardView cardContainer, TextView titleText, Button primaryButton, Button secondaryButton,
        Button tertiaryButton, DropDown dropDown, LinearLayout actionsLayout, TextView labelText,
        TextView valueText, TextView hintText, View dividerView, LinearLayout detailsLayout,
        NestedScrollView scrollContainer, TextView rowOneText, TextView rowTwoText,
        TextView rowThreeText, TextView rowFourText, TextView rowFiveText, TextView rowSixText) {
        // Fields are assigned in parameter order and never reassigned, so each one stays the view
        // the subclass passed.
        super(0, _root, _bindingComponent);
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.dropDown = dropDown;
        this.actionsLayout = actionsLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.dividerView = dividerView;
        this.detailsLayout = detailsLayout;
        this.scrollContainer = scrollContainer;
        this.rowOneText = rowOneText;
        this.rowTwoText = rowTwoText;
        this.rowThreeText = rowThreeText;
        this.rowFourText = rowFourText;
        this.rowFiveText = rowFiveText;
        this.rowSixText = rowSixText;
    }

    /**
     * setMaxLines, setExpandedHeight and setCollapsedHeight take Integer, so an implementation
     * that unboxes a null argument throws NullPointerException.
     */
    public abstract void setMaxLines(@Nullable Integer maxLines);

    public abstract void setExpandedHeight(@Nullable Integer endMargin);

    public abstract void setCollapsedHeight(@Nullable Integer collapsedHeight);

    /**
     * setSelectable and setDismissible take Boolean and may also receive null.
     */
    public abstract void setSelectable(@Nullable Boolean selectable);

    public abstract void setDismissible(@Nullable Boolean dismissible);
}
