/*
 * Binds each coverage contact item to a list row. When the item's subtext is a phone number, the
 * name text becomes a bold, accent-coloured link whose click listener carries that number. The
 * first bound row's original colours and typeface are saved so rows without a number can be
 * restored to them.
 */
package app.drabebex;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.DrabeBexContactBinding;
import app.ui.ClickDispatcher;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.drabebex.DrabeBexCoverageContactItem;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

public final class DrabeBexContactAdapter extends GenericRecyclerAdapter {
    public final DrabeBexCoverageFragment fragment;
    /**
     * Captured once, from the first row bound, before any styling changes it.
     */
    private ColorStateList defaultNameColors;
    private Typeface defaultNameTypeface;

    public DrabeBexContactAdapter(DrabeBexCoverageFragment fragment, List data) {
        super(data);
        this.fragment = fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.second_opinion_coverage_service_item;
    }

    @Override
    public void onBindData(
            Object obj,
            int position,
            ViewDataBinding binding) {

        DrabeBexCoverageContactItem item = (DrabeBexCoverageContactItem) obj;
        DrabeBexContactBinding itemBinding = (DrabeBexContactBinding)binding;
        itemBinding.setContactItem(item);

        String phoneNumber = item.getSubtext();

        if(defaultNameColors == null){
            defaultNameColors = itemBinding.nameText.getTextColors();
            defaultNameTypeface = itemBinding.nameText.getTypeface();
        }

        // Subtext that looks like a phone number becomes a highlighted, clickable link
        if(phoneNumber != null && phoneNumber.matches("\\d{10}|(?:\\d{3}-){2}\\d{4}|\\(\\d{3}\\)\\d{3}-?\\d{4}|\\d-\\d{3}-\\d{3}-\\d{4}")){
            // The whole subtext must match one pattern. 6135550123, 613-555-0123, (613)555-0123,
            // (613)5550123 and 1-613-555-0123 all pass, while 613 555 0123 does not.
            View.OnClickListener dialerListener = new ClickDispatcher(5, this, phoneNumber);
            itemBinding.nameText.setOnClickListener(dialerListener);
            itemBinding.nameText.setTextColor(fragment.getResources().getColor(R.color.blue_accent_color));
            itemBinding.nameText.setTypeface(itemBinding.nameText.getTypeface(), Typeface.BOLD);
        } else {
            // Every styling change is undone here because a row view may be reused after showing a
            // phone number.
            itemBinding.nameText.setOnClickListener(null);
            itemBinding.nameText.setTextColor(defaultNameColors);
            itemBinding.nameText.setTypeface(defaultNameTypeface, Typeface.NORMAL);
        }

    }

    @Override
    public void onItemClick(Object obj, int position) {
        DrabeBexCoverageContactItem item = (DrabeBexCoverageContactItem) obj;
    }
}
