package app.claims.ui;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.StatementDetailItem;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import app.databinding.CardDetailBinding;
import app.util.StringUtils;

import java.util.List;

/**
 * Lists statement detail items as expense cards for the review screen.
 */
public final class StatementDetailAdapter2 extends SegmentedLoadRecyclerAdapter {
    public final ReviewClaimFragment fragment;

    public StatementDetailAdapter2(ReviewClaimFragment fragment, List items, Button footerButton) {
        super(items, footerButton);
        this.fragment = fragment;
    }

    /**
     * Get the layout resource id that correlates to the resource ids
     *
     * @return The layout resource id.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_statement_detail_card;
    }

    /**
     * Method to handle any item click listeners
     *
     * @param item The item that was clicked
     */
    @Override
    public final void onItemClick(Object item, int position) {
    }

    /**
     * This method is used to handle displaying initial data in the adapter and any further updates to the data.
     *
     * @param data     The data used for display and updating the adapter
     * @param position The position of the item
     */
    @Override
    public final void onBindData(Object data, int position, ViewDataBinding binding) {
        StatementDetailItem item = (StatementDetailItem)data;
        CardDetailBinding cardBinding = (CardDetailBinding)binding;

        // Only the card at DEFAULT_INDEX (position 0) is editable.
        cardBinding.setEditable(position == this.fragment.DEFAULT_INDEX);
        // Even positions are removable; for example positions 0, 2 and 4 are and 1 and 3 are not.
        cardBinding.setRemovable(position % 2 == 0);

        // Titles are numbered from one, so position 0 shows "Expense #1".
        String title = "Expense #" + (position + 1);
        cardBinding.actionView.setText((CharSequence) title);
        cardBinding.amountView.setText(R.string.patient);
        cardBinding.detailView.setText(R.string.date_of_service);
        cardBinding.footerView.setText(R.string.provider_title);
        cardBinding.statusView.setText(R.string.product_or_service_no_break);
        cardBinding.subtitle.setText(R.string.amount_submitted);

        cardBinding.priceView.setText(R.string.explanation_details);
        // Joins first and last name with a space; a null part becomes the text "null".
        cardBinding.dateLabel.setText(item.getPatientFirstName() + " " + item.getPatientLastName());
        cardBinding.typeView.setText(item.getDisplayDateOfService());
        cardBinding.headerView.setText(item.getServiceProviderName());
        cardBinding.countView.setText(item.getProductDescription());
        cardBinding.title.setText(StringUtils.formatCurrencyString(item.getDisplayAmount()));

        // The click listener is set on the explanation label, not on the whole card.
        cardBinding.priceView.setOnClickListener(new ExpenseDetailClickListener(0, this.fragment, item));
    }
}
