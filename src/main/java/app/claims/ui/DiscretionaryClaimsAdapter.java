/*
 * Binds discretionary claim models to checkable cards in the to-be-allocated list. It fills the
 * text fields and formats the service date. It then resets and reapplies the checkbox state, using
 * the owning fragment's colours, selectedClaims list and allChecked flag.
 */
package app.claims.ui;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.DiscretionaryClaimsModel;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import app.databinding.CheckableCardBinding;
import app.util.DateUtils;
import app.util.StringUtils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public final class DiscretionaryClaimsAdapter extends SegmentedLoadRecyclerAdapter {

    public final ClaimsToBeAllocatedFragment fragment;

    public DiscretionaryClaimsAdapter(ClaimsToBeAllocatedFragment fragment, List items, Button footerButton) {
        // Passes the items and footer button, plus fixed options, to the base adapter.
        super(items, footerButton, true, 5);
        this.fragment = fragment;
    }

    /**
     * Get the layout resource id that correlates to the resource ids
     *
     * @return The layout resource id.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.recent_claims_to_be_allocated_list_items;
    }

    /**
     * Method to handle any item click listeners
     *
     * @param item The item that was clicked
     */
    @Override
    public final void onItemClick(Object item, int position) {
    }

    @Override
    public final void onBindData(Object data, int position, ViewDataBinding binding) {
        // Each item must be a DiscretionaryClaimsModel and each binding a CheckableCardBinding, or
        // the casts throw.
        DiscretionaryClaimsModel model = (DiscretionaryClaimsModel) data;
        CheckableCardBinding cardBinding = (CheckableCardBinding)binding;
        String amount = ""; Date serviceDateValue = null;

        cardBinding.subtitleView.setText(model.getIndividualName());
        cardBinding.firstLabel.setText(model.getProductDesc());

        amount = StringUtils.formatCurrencyString(model.getDollarsClaimed());
        cardBinding.titleView.setText(amount);

        amount = StringUtils.formatCurrencyString(model.getRemainsToBePaidAmt());
        cardBinding.secondLabel.setText(amount);

        try {

            String serviceDate = model.getServiceDate();
            // Converts the compact stored date to the display format; if parsing fails, the
            // exception is printed and thirdLabel keeps its existing text.
            serviceDateValue = DateUtils.COMPACT_DATE_FORMAT.parse(serviceDate);
            if (serviceDateValue != null) {
                cardBinding.thirdLabel.setText(DateUtils.DISPLAY_DATE_FORMAT.format(serviceDateValue));
            }

        } catch(ParseException e) {
            e.printStackTrace();
        }

        // The listener is detached first, so unchecking a recycled view does not run the previous
        // row's listener against a different model.
        cardBinding.checkBox.setOnCheckedChangeListener(null);
        cardBinding.checkBox.setChecked(false);
        // Keeps the selection list consistent with the unchecked box before the new listener is
        // attached.
        fragment.selectedClaims.remove(model);
        cardBinding.checkBox.setOnCheckedChangeListener(new DiscretionaryClaimCheckListener(this, model, cardBinding, position));

        // Set before the check below, so a checked row's selected colour replaces the stripe
        // colour.
        cardBinding.cardView.setBackgroundColor(position % 2 == 0 ?
                fragment.evenRowColor : fragment.oddRowColor);

        // Runs through the new listener: with allChecked true, row 3 adds its model to
        // selectedClaims and turns selectedColor instead of oddRowColor.
        cardBinding.checkBox.setChecked(fragment.allChecked);
    }
}
