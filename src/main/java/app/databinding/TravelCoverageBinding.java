/*
 * Holds the views of a travel coverage screen and the coverage model they display. Twenty-seven
 * TextViews and one NestedScrollView are stored once by the constructor in public final fields,
 * supplied by a subclass after it maps the inflated layout. The travelCoverage field is the only
 * mutable state. setTravelCoverage is abstract, so each subclass decides how a new model is stored
 * and pushed to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.benefits.model.travel.TravelCoverageModel;

public abstract class TravelCoverageBinding extends ViewDataBinding {

    /**
     * Fields follow a different order than the constructor parameters, so match them by name, not
     * by position.
     */
    public final TextView ageView;
    public final TextView benefitValueView;
    public final TextView claimValueView;
    public final TextView claimView;
    public final TextView countView;
    public final TextView dateView;
    public final TextView detailView;
    public final TextView emergencyValueView;
    public final TextView emergencyView;
    public final TextView exclusionLabelView;
    public final TextView exclusionView;
    public final TextView feeView;
    public final TextView footerValueView;
    public final TextView footerView;
    public final TextView headerView;
    public final TextView labelView;
    public final TextView limitView;
    public final TextView benefitView;
    public final TextView phoneLabelView;
    public final TextView phoneView;
    public final TextView priceView;
    public final TextView planView;
    public final TextView noteView;
    public final TextView sumView;
    public final TextView titleView;
    public final TextView tripView;
    public final TextView valueView;
    public final NestedScrollView scrollView;

    /**
     * Not final and never assigned here, so it is null until set elsewhere.
     */
    public TravelCoverageModel travelCoverage;

    /**
     * Every view argument but scrollView is a TextView, so the compiler cannot catch two swapped
     * arguments. The pairs are also not ordered alike: benefitView comes before benefitValueView,
     * but exclusionView comes before exclusionLabelView and phoneView before phoneLabelView.
     * Callers must follow this exact sequence.
     */
    public TravelCoverageBinding(Object bindingComponent,
                                 View view,
                                 TextView titleView,
                                 TextView headerView,
                                 TextView planView,
                                 TextView dateView,
                                 TextView countView,
                                 TextView limitView,
                                 TextView priceView,
                                 TextView detailView,
                                 TextView feeView,
                                 TextView noteView,
                                 TextView labelView,
                                 TextView valueView,
                                 TextView tripView,
                                 TextView ageView,
                                 TextView sumView,
                                 NestedScrollView scrollView,
                                 TextView benefitView,
                                 TextView benefitValueView,
                                 TextView exclusionView,
                                 TextView exclusionLabelView,
                                 TextView claimView,
                                 TextView claimValueView,
                                 TextView emergencyView,
                                 TextView emergencyValueView,
                                 TextView phoneView,
                                 TextView phoneLabelView,
                                 TextView footerView,
                                 TextView footerValueView) {
        // The base constructor runs first; then each of the 28 view fields is assigned exactly
        // once.
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.headerView = headerView;
        this.planView = planView;
        this.dateView = dateView;
        this.countView = countView;
        this.limitView = limitView;
        this.priceView = priceView;
        this.detailView = detailView;
        this.feeView = feeView;
        this.noteView = noteView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.tripView = tripView;
        this.ageView = ageView;
        this.sumView = sumView;
        this.scrollView = scrollView;
        this.benefitView = benefitView;
        this.benefitValueView = benefitValueView;
        this.exclusionView = exclusionView;
        this.exclusionLabelView = exclusionLabelView;
        this.claimView = claimView;
        this.claimValueView = claimValueView;
        this.emergencyView = emergencyView;
        this.emergencyValueView = emergencyValueView;
        this.phoneView = phoneView;
        this.phoneLabelView = phoneLabelView;
        this.footerView = footerView;
        this.footerValueView = footerValueView;
    }

    /**
     * Left to subclasses: this class neither stores the model nor requests a rebind.
     */
    public abstract void setTravelCoverage(TravelCoverageModel travelCoverage);
}
