/*
 * Binds each claim audit item into one summary card of a recycler list on
 * ReviewSubmittedClaimFragment. The claim status given at construction picks one of two fixed
 * label-and-value layouts for every row. With status "6" the card shows service date, provider,
 * Rx, DIN, claimed amount and an in-process explanation. Any other status shows product, submitted
 * amount and service date, with an explanation that depends on whether the item was removed, and
 * hides the four lower text views. Taps on rows do nothing.
 */
package app.claims;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.auditclaim.ClaimAuditItems;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.SummaryCardBinding4;
import app.util.StringUtils;
import app.util.ViewBindings;

import java.util.List;

public final class AuditClaimItemsAdapter extends GenericRecyclerAdapter<ClaimAuditItems, SummaryCardBinding4> {
    /**
     * Used only to resolve explanation strings through getString while rows bind.
     */
    public final ReviewSubmittedClaimFragment fragment;
    /**
     * Fixed for the adapter's lifetime, so every row takes the same branch; null takes the else
     * branch because equalsIgnoreCase returns false for a null argument.
     */
    public final String claimStatus;

    public AuditClaimItemsAdapter(ReviewSubmittedClaimFragment fragment, List<ClaimAuditItems> denialReason, String claimStatus) {
        super(denialReason);
        this.fragment = fragment;
        this.claimStatus = claimStatus;
    }

    @Override
    public void onBindData(ClaimAuditItems item, int position, SummaryCardBinding4 binding) {
        // Only the row at INITIAL_INDEX (0) starts expanded, and setVisible is true on even rows
        // 0, 2, 4 and so on.
        binding.setExpanded(position == ReviewSubmittedClaimFragment.INITIAL_INDEX);
        binding.setVisible(position % 2 == 0);

        if ("6".equalsIgnoreCase(claimStatus)) {
            binding.detailText.setText(R.string.service_date);
            binding.statusText.setText(R.string.provider_title);
            binding.hintText.setText(R.string.rx_title);
            binding.labelText.setText(R.string.din_title);
            binding.subtitleText.setText(R.string.claim_amount_title);
            binding.footerText.setText(R.string.explanation);
            binding.valueText.setText(item.getServiceDate());
            binding.dateText.setText(item.getProviderName());
            binding.actionText.setText(item.getRx());
            binding.noteText.setText(item.getDin());
            binding.titleText.setText(StringUtils.formatCurrencyString(item.getClaimedAmount()));
            binding.amountText.setText(fragment.getString(R.string.in_process));
        } else {
            binding.detailText.setText(R.string.next_checkup_card_header_product_or_service);
            binding.statusText.setText(R.string.amount_submitted);
            binding.hintText.setText(R.string.service_date);
            binding.labelText.setText(R.string.explanation);
            binding.valueText.setText(item.getProductDesc());
            binding.dateText.setText(StringUtils.formatCurrencyString(item.getClaimedAmount()));
            binding.actionText.setText(item.getServiceDate());
            // A removed item shows the removal explanation in place of the in-process text.
            if (item.isRemoved()) {
                binding.noteText.setText(fragment.getString(R.string.remove_claim_explanation));
            } else {
                binding.noteText.setText(fragment.getString(R.string.in_process));
            }
            // The status-"6" branch fills these four views, so every row here hides them.
            ViewBindings.setVisible(binding.subtitleText, false);
            ViewBindings.setVisible(binding.titleText, false);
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
