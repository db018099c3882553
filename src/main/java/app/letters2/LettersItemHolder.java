/*
 * Binds each ViewLettersItem to an ExpandableCardBinding3 card for the letters list in
 * LettersFragment. The constructor hands the list and button to SegmentedLoadRecyclerAdapter,
 * which uses getLayoutResId and onBindData. Each bound card shows date, type and name labels with
 * the item's values, and a clickable name whose listener carries the row position.
 */
package app.letters2;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.melrerex.BillsItemClickListener;
import app.databinding.ExpandableCardBinding3;
import app.util.DateUtils;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.letters.ViewLettersItem;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import java.util.List;

public final class LettersItemHolder extends SegmentedLoadRecyclerAdapter<ViewLettersItem, ViewDataBinding> {
    public final LettersFragment fragment;

    public LettersItemHolder(LettersFragment fragment, List<ViewLettersItem> list, Button button) {
        super(list, button);
        this.fragment = fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.payments_list_item;
    }

    @Override
    public final void onBindData(ViewLettersItem item, int position, ViewDataBinding binding) {
        // The cast holds only while getLayoutResId's layout produces an ExpandableCardBinding3;
        // otherwise it throws ClassCastException.
        ExpandableCardBinding3 card = (ExpandableCardBinding3) binding;
        // Only the first row starts expanded, and rows 0, 2, 4 and so on get the selected flag.
        card.setExpandedFlag(position == 0);
        card.setSelectedFlag(position % 2 == 0);
        card.bodyText.setText(R.string.date);
        card.actionText.setText(R.string.type);
        card.secondaryText.setText(R.string.name);
        String title = DateUtils.formatShortDate(item.getFormattedDate());
        card.titleText.setText(title);
        card.footerText.setText(item.getLetterType());
        String value = item.getFormattedName();
        card.ctaText.setText(value);
        card.ctaText.setOnClickListener(new BillsItemClickListener(this, position, 1));
    }

    @Override
    public final void onItemClick(ViewLettersItem item, int position) {
    }
}
