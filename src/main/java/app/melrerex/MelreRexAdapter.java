/*
 * Binds MelreRex items into cards in a list that loads in segments. Each card gets fixed labels,
 * the item's date and name, and a tap target that downloads the bill through
 * BillsItemClickListener mode 0.
 */
package app.melrerex;

import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.account.model.melrerex.MelreRexItem;
import ca.belletro.ab.common.view.SegmentedLoadRecyclerAdapter;

import app.databinding.ExpandableCardBinding3;

import java.util.List;

public final class MelreRexAdapter extends SegmentedLoadRecyclerAdapter {

    public final MelreRexFragment fragment;

    /*
    * Constructor
    */
    public MelreRexAdapter(MelreRexFragment fragment, List items, Button loadMoreButton) {
        super(items, loadMoreButton);
        this.fragment = fragment;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.payments_list_item;
    }

    @Override
    public final void onBindData( Object genericItem, int position,final ViewDataBinding genericBinding) {

        MelreRexItem item = (MelreRexItem) genericItem;
        ExpandableCardBinding3 binding = (ExpandableCardBinding3) genericBinding;

        // Only the first card starts expanded, and the selected flag alternates: positions 0 and 2
        // set it, while 1 and 3 do not.
        binding.setExpandedFlag(position == 0);
        binding.setSelectedFlag((position % 2) == 0);

        binding.bodyText.setText(R.string.date);
        binding.secondaryText.setText(R.string.name);

        final String dateItem = item.getFormattedDate();

        binding.titleText.setText(dateItem);

        final String fileType = item.getFormattedName();

        binding.ctaText.setText(fileType);
        // A new listener is built on every bind, so its position matches the row being bound.
        binding.ctaText.setOnClickListener(new BillsItemClickListener(this, position, 0));

    }

    /**
     * Taps on the whole card are ignored; only the call-to-action text starts a download.
     */
    @Override
    public final void onItemClick(Object item, int position) {

        MelreRexItem genericItem = (MelreRexItem) item;
        //do nothing
    }

}
