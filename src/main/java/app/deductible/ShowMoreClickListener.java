/*
 * Switches one list row between its short and full lists and flips the footer between show more
 * and show less. BenefitDetailsAdapter creates one of these for each shortened row and binds the
 * short list first.
 */
package app.deductible;

import android.view.View;

import app.databinding.ContactInfoBinding3;
import app.util.ViewBindings;

import ca.belletro.ab.R;

import java.util.ArrayList;
import java.util.List;

public final class ShowMoreClickListener implements View.OnClickListener {

    public final ContactInfoBinding3 binding;
    public final List collapsedItems;
    public final List expandedItems;
    /**
     * Starts false to match the short list the adapter binds first. Each tap flips it, so
     * odd-numbered taps show the full list and even-numbered taps show the short one again.
     */
    public boolean isExpanded;

    public ShowMoreClickListener(ContactInfoBinding3 binding, List expandedItems, ArrayList collapsedItems) {
        this.binding = binding;
        this.expandedItems = expandedItems;
        this.collapsedItems = collapsedItems;
        this.isExpanded = false;
    }

    @Override
    public final void onClick(View view) {
        boolean z = !this.isExpanded;
        this.isExpanded = z;
        if (z) {
            ViewBindings.setTextList(this.binding.titleText, this.expandedItems);
            this.binding.footerText.setText(R.string.show_less);
            return;
        }
        ViewBindings.setTextList(this.binding.titleText, this.collapsedItems);
        this.binding.footerText.setText(R.string.show_more);
    }
}
