/*
 * Binds each closed disability claim to a reusable list row, pairing fixed label strings with the
 * claim's number, type, status code and, when present, its closed date.
 */
package app.disability.ui;

import androidx.databinding.ViewDataBinding;

import app.databinding.OptionCardBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.disability.ClosedDCModel;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import java.util.List;

public final class ClosedClaimsAdapter extends GenericRecyclerAdapter {
    public ClosedClaimsAdapter(List data) {
        super(data);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.closed_and_submitted_disability_claims_list_items;
    }

    @Override
    public void onBindData(Object obj, int position, ViewDataBinding binding) {
        ClosedDCModel closedClaim = (ClosedDCModel) obj;
        OptionCardBinding itemBinding = (OptionCardBinding) binding;
        // Only the first row starts expanded, and rows at even positions are marked selected, so
        // positions 0, 2 and 4 are selected while 1 and 3 are not.
        itemBinding.setExpanded(position == 0);
        itemBinding.setSelected(position % 2 == 0);
        itemBinding.descriptionText.setText(R.string.claim_number_header);
        itemBinding.titleText.setText(closedClaim.getClaimNumber());
        itemBinding.errorText.setText(R.string.type);
        itemBinding.hintText.setText(closedClaim.getClaimType());
        itemBinding.subLabelText.setText(R.string.drug_status);
        itemBinding.countText.setText(closedClaim.getClaimStatusCode());
        // The closed-date row is filled only when a date exists; otherwise it is cleared.
        if (closedClaim.getDisplayClosedDate() != null) {
            itemBinding.labelText.setText(R.string.closed_date);
            itemBinding.valueText.setText(String.valueOf(closedClaim.getDisplayClosedDate()));
        } else {
            // Clearing both views matters because a row view may be reused, and it would otherwise
            // still show the date of a claim bound to it earlier.
            itemBinding.labelText.setText(null);
            itemBinding.valueText.setText(null);
        }
    }

    @Override
    public void onItemClick(Object obj, int position) {
        ClosedDCModel closedClaim = (ClosedDCModel) obj;
    }
}
