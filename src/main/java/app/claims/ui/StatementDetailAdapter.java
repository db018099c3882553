/*
 * Binds each statement detail item into an expense card, with fixed captions from string resources
 * and values from the item. The explanation-details view opens the item through
 * ExpenseDetailClickListener kind 1 on the owning fragment. The item list and footer button go to
 * SegmentedLoadRecyclerAdapter, and the overrides here supply the card layout and the binding.
 */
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
 * Lists the statement detail items of a claim in review as expense cards.
 */
public final class StatementDetailAdapter extends SegmentedLoadRecyclerAdapter {
    public final StatementDetailFragment fragment;

    public StatementDetailAdapter(StatementDetailFragment fragment, List items, Button footerButton) {
        super(items, footerButton);
        this.fragment = fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_statement_detail_card;
    }

    /**
     * Tapping a card itself does nothing; only the explanation-details view reacts.
     */
    @Override
    public final void onItemClick(Object item, int position) {
    }

    @Override
    public final void onBindData(Object data, int position, ViewDataBinding binding) {
        StatementDetailItem item = (StatementDetailItem) data;
        CardDetailBinding cardBinding = (CardDetailBinding) binding;
        // Numbering is one-based: the item at position 0 reads "Expense #1", position 4 reads
        // "Expense #5".
        cardBinding.actionView.setText("Expense #" + (position + 1));
        cardBinding.amountView.setText(R.string.patient);
        cardBinding.detailView.setText(R.string.date_of_service);
        cardBinding.footerView.setText(R.string.provider_title);
        cardBinding.statusView.setText(R.string.product_or_service_no_break);
        cardBinding.subtitle.setText(R.string.amount_submitted);
        // priceView carries a caption here and also serves as the link to the explanation details,
        // wired at the end of this method.
        cardBinding.priceView.setText(R.string.explanation_details);
        cardBinding.dateLabel.setText(item.getPatientFirstName() + " " + item.getPatientLastName());
        cardBinding.typeView.setText(item.getDisplayDateOfService());
        cardBinding.headerView.setText(item.getServiceProviderName());
        cardBinding.countView.setText(item.getProductDescription());
        cardBinding.title.setText(StringUtils.formatCurrencyString(item.getDisplayAmount()));
        cardBinding.priceView.setOnClickListener(new ExpenseDetailClickListener(1, this.fragment, item));
    }
}
