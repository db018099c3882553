/*
 * Binds each claim audit item into a summary card for ReviewClaimAuditFragment, reading the
 * fragment's claimDetails at bind time to choose the layout. A claim pending for prescriber shows
 * service date, provider, Rx, DIN, claimed amount and a drug status. Any other claim shows
 * product, submitted amount and service date, plus a Remove link for items not yet removed. While
 * receipts are not yet submitted, each row also shows a status of removal pending in black or
 * documentation required in red. The Remove link opens the edit dialog through
 * RemoveClaimClickListener.
 */
package app.claims;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.auditclaim.ClaimAuditItems;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.SummaryCardBinding4;
import app.util.AppConstants;
import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.List;

public final class PendingAuditItemsAdapter extends GenericRecyclerAdapter<ClaimAuditItems, SummaryCardBinding4> {
    /**
     * Its claimDetails must be set before any row binds, since every bind dereferences it.
     */
    public final ReviewClaimAuditFragment fragment;

    public PendingAuditItemsAdapter(ReviewClaimAuditFragment fragment, List<ClaimAuditItems> denialReason) {
        super(denialReason);
        this.fragment = fragment;
    }

    @Override
    public void onBindData(ClaimAuditItems item, int position, SummaryCardBinding4 binding) {
        // Row 0 starts expanded, and even rows get setVisible(true).
        binding.setExpanded(position == ReviewClaimAuditFragment.INITIAL_INDEX);
        binding.setVisible(position % 2 == 0);

        if (fragment.claimDetails.isPendingForPrescriber()) {
            binding.detailText.setText(R.string.service_date);
            binding.statusText.setText(R.string.provider_title);
            binding.hintText.setText(R.string.rx_title);
            binding.labelText.setText(R.string.din_title);
            binding.subtitleText.setText(R.string.claim_amount_title);
            binding.footerText.setText(R.string.drug_status);
            binding.valueText.setText(item.getServiceDate());
            binding.dateText.setText(item.getProviderName());
            binding.actionText.setText(item.getRx());
            binding.noteText.setText(item.getDin());
            binding.titleText.setText(StringUtils.formatCurrencyString(item.getClaimedAmount()));
            // Once receipts are submitted the status text and colour are not set here, so the
            // amount view keeps the layout's text.
            if (!fragment.claimDetails.isReceiptsSubmitted()) {
                if (item.isRemoved()) {
                    // Removed items read as a pending removal in black; all others need
                    // documentation and show in red.
                    binding.amountText.setText(R.string.remove_expense_pending);
                    binding.amountText.setTextColor(fragment.getResources().getColor(R.color.black));
                } else {
                    binding.amountText.setText(R.string.requires_documentation);
                    binding.amountText.setTextColor(fragment.getResources().getColor(R.color.red_color));
                }
            }
        } else {
            binding.detailText.setText(R.string.next_checkup_card_header_product_or_service);
            binding.statusText.setText(R.string.amount_submitted);
            binding.hintText.setText(R.string.service_date);
            binding.labelText.setText(R.string.explanation);
            binding.valueText.setText(item.getProductDesc());
            binding.dateText.setText(StringUtils.formatCurrencyString(item.getClaimedAmount()));
            binding.actionText.setText(item.getServiceDate());
            // Same status rule as the prescriber branch, but written into the note view because
            // this layout uses amountText for nothing.
            if (!fragment.claimDetails.isReceiptsSubmitted()) {
                if (item.isRemoved()) {
                    binding.noteText.setText(R.string.remove_expense_pending);
                    binding.noteText.setTextColor(fragment.getResources().getColor(R.color.black));
                } else {
                    binding.noteText.setText(R.string.requires_documentation);
                    binding.noteText.setTextColor(fragment.getResources().getColor(R.color.red_color));
                }
            }

            // The Remove action is offered only for items not yet removed; removed items hide both
            // the action label and its link.
            if (!item.isRemoved()) {
                ViewBindings.setVisible(binding.subtitleText, true);
                ViewBindings.setVisible(binding.titleText, true);
                binding.subtitleText.setText(R.string.action);
                binding.titleText.setText(R.string.remove);
                // The whole "Remove" text becomes the link, and its listener carries this row's
                // item so the dialog edits the tapped row.
                AppConstants.setClickableText(fragment.getActivity(), binding.titleText, fragment.getString(R.string.remove), fragment.getString(R.string.remove),
                        false, true, new RemoveClaimClickListener(fragment, item));
            } else {
                ViewBindings.setVisible(binding.subtitleText, false);
                ViewBindings.setVisible(binding.titleText, false);
            }
            // This layout never uses the footer and amount views.
            ViewBindings.setVisible(binding.footerText, false);
            ViewBindings.setVisible(binding.amountText, false);
        }
    }


    @Override
    public void onItemClick(ClaimAuditItems item, int viewID) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_info_claim_under_audition_card;
    }
}
