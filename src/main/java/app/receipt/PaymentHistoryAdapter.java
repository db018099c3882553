/*
 * Binds payment history entries to cards in a list that loads in segments, showing each entry's
 * formatted date and amount under fixed resource labels.
 */
package app.receipt;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentHistoryItem;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import app.databinding.ExpandableCardBinding3;

import java.util.List;

public final class PaymentHistoryAdapter extends SegmentedLoadRecyclerAdapter {
    public PaymentHistoryAdapter(List list, Button button) {
        super(list, button);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.payments_list_item;
    }

    @Override
    public final void onBindData(Object genericTypeObject, int position, ViewDataBinding viewDataBinding) {
        PaymentHistoryItem item = (PaymentHistoryItem) genericTypeObject;
        ExpandableCardBinding3 cardBinding = (ExpandableCardBinding3) viewDataBinding;
        // The card at position 0 starts expanded and all others collapsed. Positions 0, 2, 4 and
        // so on get the selected flag, which alternates the cards.
        boolean isFirst = position == 0;
        cardBinding.setExpandedFlag(isFirst);
        cardBinding.setSelectedFlag(position % 2 == 0);
        // The label texts come from string resources, while the title and footer carry the entry's
        // own formatted values.
        cardBinding.bodyText.setText(R.string.date);
        cardBinding.actionText.setText(R.string.amount);
        String date = item.getFormattedDate();
        cardBinding.titleText.setText(date);
        String amount = item.getFormattedAmount();
        cardBinding.footerText.setText(amount);
    }

    @Override
    public final void onItemClick(Object item, int position) {
        PaymentHistoryItem paymentItem = (PaymentHistoryItem) item;
    }
}
