/*
 * Recycler adapter for the detail rows inside a completed-claim card, each a TypedDataObject of
 * label and value. Rows of type spannable are styled specially. Tapping a spannable "Statement
 * Number" row requests that statement through the card adapter's shared StatementPdfManager.
 */
package app.claims.ui;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.recentclaims.ClaimStatementRequestModel;
import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.BooleanFlagBinding;
import app.util.DialogUtils;
import app.util.ViewBindings;

import java.util.List;

public final class StatementDetailsAdapter extends GenericRecyclerAdapter {

    public final List statementDetails;
    public final RecentClaimsCompletedAdapter owner;

    /**
     * all feeds the base adapter; statementDetails is only used to find the last row.
     */
    public StatementDetailsAdapter(RecentClaimsCompletedAdapter owner, List all, List statementDetails) {
        super(all);
        this.owner = owner;
        this.statementDetails = statementDetails;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.binder_item_title_and_detail;
    }

    @Override
    public final void onBindData(Object data, int position, ViewDataBinding itemBinding) {
        BooleanFlagBinding binding = (BooleanFlagBinding) itemBinding;
        TypedDataObject item = (TypedDataObject) data;
        // Only the last row is flagged: with four details, only position 3 is true.
        binding.setFlag(position == statementDetails.size() - 1);
        ViewBindings.setTextAndVisibility(binding.subtitleView, item.getLabel());
        if ("spannable".equals(item.getType().toLowerCase())) {
            // Statement Number values are styled as links; other spannable values take the label's
            // text colours.
            if ("Statement Number".equalsIgnoreCase(item.getLabel())) {
                ViewBindings.setLinkStyle(binding.titleView, false);
            } else {
                binding.titleView.setTextColor(binding.subtitleView.getTextColors());
            }
            Object value = item.getValue();
            // Spans survive only for SpannableString values; null hides the title, and anything
            // else is shown as plain text.
            if (value instanceof SpannableString) {
                binding.titleView.setText((SpannableString) value);
            } else {
                ViewBindings.setVisible(binding.titleView, value != null);
                if (value != null)
                    ViewBindings.setTextAndVisibility(binding.titleView, value.toString());
            }
        } else {
            // Non-spannable rows need a non-null value.
            binding.titleView.setText(item.getValue().toString());
        }
    }

    @Override
    public final void onItemClick(Object data, int position) {
        TypedDataObject item = (TypedDataObject) data;
        if ("spannable".equalsIgnoreCase(item.getType()) && ("Statement Number".equalsIgnoreCase(item.getLabel()))) {
            // Wraps a DispatchingCallback of kind 2 with the fragment's activity, reached through
            // the card adapter's owner. The request carries the tapped number and the fixed "NO"
            // argument.
            owner.appState.requestStatement(
                    DialogUtils.wrapCallback(owner.owner.getActivity(), new DispatchingCallback(this, 2)),
                    new ClaimStatementRequestModel(item.getValue().toString()), "NO");
        }
    }
}
