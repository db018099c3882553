/*
 * Recycler adapter for the detail rows of an in-progress claim card, each a TypedDataObject shown
 * as a label and a value. Rows of type spannable get special styling. Tapping a spannable "Claim
 * Number" row asks the owning adapter's claimStatementManager for the in-process statement form of
 * that number.
 */
package app.claims.ui;

import android.text.SpannableString;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.common.models.TypedDataObject;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.BooleanFlagBinding;
import app.util.DialogUtils;
import app.util.ViewBindings;
import app.claims.drugexpense.CallbackDispatcher;

import java.util.List;

public final class ClaimNumberDetailsAdapter extends GenericRecyclerAdapter {

    public final InProgressClaimsAdapter owner;
    public final List claimDetails;

    /**
     * all feeds the base adapter; claimDetails is only used to find the last row.
     */
    public ClaimNumberDetailsAdapter(InProgressClaimsAdapter owner, List all, List claimDetails) {
        super(all);
        this.owner = owner;
        this.claimDetails = claimDetails;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.binder_item_title_and_detail;
    }

    @Override
    public final void onBindData(Object data, int position, ViewDataBinding itemBinding) {
        BooleanFlagBinding binding = (BooleanFlagBinding) itemBinding;
        TypedDataObject item = (TypedDataObject) data;
        // Only the last row is flagged: with three details, position 2 gets true and positions 0
        // and 1 get false.
        binding.setFlag(position == claimDetails.size() - 1);
        ViewBindings.setTextAndVisibility(binding.subtitleView, item.getLabel());
        // The type check ignores case here and in onItemClick, so "Spannable" and "SPANNABLE" also
        // match.
        if ("spannable".equals(item.getType().toLowerCase())) {
            if ("Claim Number".equalsIgnoreCase(item.getLabel())) {
                ViewBindings.setLinkStyle(binding.titleView, false);
            } else {
                binding.titleView.setTextColor(binding.subtitleView.getTextColors());
            }
            Object value = item.getValue();
            // A SpannableString keeps its spans; any other value is shown as plain text, and a
            // null value hides the title.
            if (value instanceof SpannableString) {
                binding.titleView.setText((SpannableString) value);
            } else {
                ViewBindings.setVisible(binding.titleView, value != null);
                if (value != null)
                    ViewBindings.setTextAndVisibility(binding.titleView, value.toString());
            }
        } else {
            // Non-spannable rows must carry a non-null value.
            binding.titleView.setText(item.getValue().toString());
        }
    }

    @Override
    public final void onItemClick(Object data, int position) {
        TypedDataObject item = (TypedDataObject) data;
        if ("spannable".equalsIgnoreCase(item.getType()) && ("Claim Number".equalsIgnoreCase(item.getLabel()))) {
            // The response is wrapped with the owning fragment's activity and handled by a
            // CallbackDispatcher of kind 14.
            owner.claimStatementManager.getInProcessClaimStatementForm(item.getValue().toString(), null, DialogUtils.wrapCallback(owner.fragment.getActivity(), new CallbackDispatcher(this, 14)));
        }
    }
}
