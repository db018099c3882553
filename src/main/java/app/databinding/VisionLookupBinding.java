/*
 * Holds nineteen views of a layout and one VisionLookupBenefitModel variable, model, whose setter
 * a subclass implements. The constructor only stores each argument in the field of the same name,
 * and no view is updated until a subclass binds the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.benefits.model.vision.VisionLookupBenefitModel;

public abstract class VisionLookupBinding extends ViewDataBinding {

    public final CardView headerCard;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final CardView summaryCard;
    public final TextView priceText;
    public final TextView typeText;
    public final TextView descriptionText;
    public final TextView limitText;
    public final TextView coverageText;
    public final NestedScrollView scrollView;
    public final TextView costText;
    public final TextView copayText;
    public final TextView detailsText;
    public final ImageView iconView;
    public final TextView captionText;
    public final View dividerView;
    public final TextView footerText;
    public final TextView footnoteText;

    public VisionLookupBenefitModel model;

    /**
     * The parameters are positional, and thirteen of them are TextViews. Reordering them still
     * compiles but points fields such as priceText and costText at the wrong views.
     */
    public VisionLookupBinding(Object _bindingComponent, View _root, CardView headerCard, RecyclerView recyclerView, TextView titleView, TextView subtitleView, CardView summaryCard, TextView priceText, TextView typeText, TextView descriptionText, TextView limitText, TextView coverageText, NestedScrollView scrollView, TextView costText, TextView copayText, TextView detailsText, ImageView iconView, TextView captionText, View dividerView, TextView footerText, TextView footnoteText) {
        super(0, _root, _bindingComponent);
        this.headerCard = headerCard;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.summaryCard = summaryCard;
        this.priceText = priceText;
        this.typeText = typeText;
        this.descriptionText = descriptionText;
        this.limitText = limitText;
        this.coverageText = coverageText;
        this.scrollView = scrollView;
        this.costText = costText;
        this.copayText = copayText;
        this.detailsText = detailsText;
        this.iconView = iconView;
        this.captionText = captionText;
        // dividerView is typed as a plain View, so any view type may be passed for it.
        this.dividerView = dividerView;
        this.footerText = footerText;
        this.footnoteText = footnoteText;
    }

    public abstract void setModel(VisionLookupBenefitModel model);

}
