/*
 * Binds each DentalUsedToDateItemDetail into a usage row that holds a title, divider, progress
 * indicator and message. A value of "Not eligible" shows only that text. Any other value shows a
 * currency-formatted accumulated amount, plus either a progress bar with a remaining-amount
 * message or the item's main text in place of the bar.
 */
package dental.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.benefits.model.dental.DentalUsedToDateItemDetail;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;
import ca.belletro.ab.session.views.custom_view.ProgressIndicatorView;

import app.databinding.ProgressBinding;

import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.List;

public final class UsedToDateDetailAdapter extends GenericRecyclerAdapter {

    public final UsedToDateListFragment parentFragment;

    public UsedToDateDetailAdapter(
        UsedToDateListFragment usedToDateListFragment,
        List list) {
        super(list);
        parentFragment = usedToDateListFragment;
    }

    @Override
    public final void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        DentalUsedToDateItemDetail detailItem = (DentalUsedToDateItemDetail) obj;
        ProgressBinding progressBinding = (ProgressBinding) viewDataBinding;
        progressBinding.actionText.setText(detailItem.getName());

        String value = detailItem.getValue();
        // The comparison ignores case, so "NOT ELIGIBLE" also takes the first branch.
        boolean notEligible = "Not eligible".equalsIgnoreCase(value);

        TextView messageText = progressBinding.messageText;
        TextView titleText = progressBinding.titleText;
        ProgressIndicatorView progressIndicatorView = progressBinding.progressIndicator;

        if (notEligible) {
            titleText.setText(detailItem.getValue());
            ViewBindings.setVisible(progressBinding.divider, false);
            ViewBindings.setVisible(progressIndicatorView, false);
            ViewBindings.setVisible(messageText, false);
        } else {
            // Visibility is set on every bind because rows can be reused for another item, and the
            // branch above may have hidden these views for an earlier item.
            ViewBindings.setVisible(progressBinding.divider, true);
            ViewBindings.setVisible(progressIndicatorView, true);
            ViewBindings.setVisible(messageText, true);
            // The value goes through StringUtils.formatCurrencyString and then the
            // usage_accumulated_template string; a blank value skips setting the title.
            if (!StringUtils.isBlank(detailItem.getValue())) {
                titleText.setText(parentFragment
                    .getString(R.string.usage_accumulated_template,
                        StringUtils.formatCurrencyString(detailItem.getValue())));
            }

            String mainText = detailItem.getMainText();
            if (StringUtils.isBlank(mainText)) {
                // The bar's percentage is computed from the remaining amount and the percentage
                // base, and the message shows the subtext through the dollar template, or an empty
                // string when the subtext is blank.
                progressIndicatorView.setCalculatedPercentage(detailItem.getRemaining(), detailItem.getPercentageTopBase());
                String remaining = parentFragment.getString(
                    R.string.usage_remaining_string_dollar_template,
                    StringUtils.isBlank(detailItem.getSubText()) ? "" : detailItem.getSubText());
                messageText.setText(remaining);
            } else {
                // Main text replaces the progress bar, so the bar is hidden.
                progressIndicatorView.setVisibility(View.GONE);
                // The bar was made visible just above, so hiding it here must come after that
                // call, or the bar would reappear.
                messageText.setText(mainText);
            }
        }
    }

    @Override
    public final void onItemClick(Object obj, int index) {
        DentalUsedToDateItemDetail detailItem = (DentalUsedToDateItemDetail) obj;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.list_item_usage;
    }
}
