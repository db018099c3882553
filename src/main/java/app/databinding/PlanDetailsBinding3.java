/*
 * Gives a plan details screen typed access to twenty-five members. These are text views, linear
 * layouts, a double-button layout, a scroll container, a recycler view and four included bindings
 * for the nested layouts. The constructor only stores the references it receives. Views inside an
 * included layout are reached through that binding object rather than through fields of this
 * class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ca.belletro.ab.common.view.DoubleButtonLayout;

public abstract class PlanDetailsBinding3 extends ViewDataBinding {
    public final TextView sixthText;
    public final DoubleButtonLayout doubleButton;
    public final TextView eighthText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final LinearLayout secondLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout firstLayout;
    /**
     * This included binding is its own object, so the views of that nested layout are reached
     * through it, not through fields here.
     */
    public final DetailsBinding details;
    public final TextView fifthText;
    public final NestedScrollView scrollView;
    public final DetailRowsBinding detailRows;
    public final TextView seventhText;
    public final RecyclerView recyclerView;
    public final TextView ninthText;
    public final ClaimDetailsBinding2 claimDetails;
    public final ClaimSummaryBinding claimSummary;
    public final LinearLayout thirdLayout;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public final TextView thirteenthText;
    public final TextView fourteenthText;

    /**
     * The parameter order differs from the field order above, so each argument is assigned by
     * name; adding a view means adding both a parameter and an assignment.
     */
    public PlanDetailsBinding3(Object component, View view, LinearLayout firstLayout, DetailRowsBinding detailRows, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText, TextView ninthText, TextView tenthText, LinearLayout secondLayout, DetailsBinding details, DoubleButtonLayout doubleButton, TextView eleventhText, TextView twelfthText, TextView thirteenthText, LinearLayout thirdLayout, ClaimSummaryBinding claimSummary, LinearLayout fourthLayout, ClaimDetailsBinding2 claimDetails, NestedScrollView scrollView, TextView fourteenthText, RecyclerView recyclerView) {
        // The count of 4 matches the four included bindings held here: detailRows, details,
        // claimSummary and claimDetails.
        super(4, view, component);
        this.firstLayout = firstLayout;
        this.detailRows = detailRows;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.secondLayout = secondLayout;
        this.details = details;
        this.doubleButton = doubleButton;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.thirdLayout = thirdLayout;
        this.claimSummary = claimSummary;
        this.fourthLayout = fourthLayout;
        this.claimDetails = claimDetails;
        this.scrollView = scrollView;
        this.fourteenthText = fourteenthText;
        this.recyclerView = recyclerView;
    }
}
