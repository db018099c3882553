/*
 * Binds each submitted claim info entry into an info card on ReviewSubmittedClaimFragment, showing
 * the product or service, the submitted amount, the amount paid by the plan when one exists, and
 * the explanations. Explanations are joined in the fragment's shared explanationBuilder before
 * being shown, and an entry without any shows a not-applicable text. Taps on rows do nothing.
 */
package app.claims;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.SubmittedClaimInfo;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.InfoCardBinding;
import app.util.StringUtils;

import java.util.List;

public final class SubmittedClaimInfoAdapter extends GenericRecyclerAdapter<SubmittedClaimInfo, InfoCardBinding> {
    public final ReviewSubmittedClaimFragment fragment;

    public SubmittedClaimInfoAdapter(ReviewSubmittedClaimFragment fragment, List<SubmittedClaimInfo> info) {
        super(info);
        this.fragment = fragment;
    }

    @Override
    public void onBindData(SubmittedClaimInfo info, int position, InfoCardBinding binding) {
        // Row 0 is primary, and even rows are secondary.
        binding.setPrimary(position == ReviewSubmittedClaimFragment.INITIAL_INDEX);
        binding.setSecondary(position % 2 == 0);

         binding.dateText.setText(R.string.next_checkup_card_header_product_or_service);
         binding.footerText.setText(R.string.amount_submitted);
        binding.labelText.setText(R.string.explanation);

        // The paid-by-plan label and value are set only when an amount exists; otherwise they are
        // cleared.
        if(info.getAmountPaidByThisPlan() != null) {
            binding.trailingText.setText(R.string.amount_paid_by_plan);
            String amountPaidByThisPlan = StringUtils.formatCurrencyString(info.getAmountPaidByThisPlan());
            binding.captionText.setText(amountPaidByThisPlan);
        } else {
            // Cleared explicitly so a reused card does not keep another row's plan amount.
            binding.trailingText.setText("");
            binding.captionText.setText("");
        }
        binding.amountText.setText(info.getProductOrServiceDesc());
        // The submitted amount must be a numeric string, for example "12.5" parsed to 12.5 before
        // formatting; Double.parseDouble throws on "" or null.
        String amountSubmitted = (StringUtils.formatDollarAmount(Double.parseDouble(info.getAmountSubmitted())));
        binding.noteText.setText(amountSubmitted);

        if (info.getExplanations() != null && !info.getExplanations().isEmpty()) {
            // Joins explanations with a blank line between them: ["A", "B"] gives "A\n\nB", with
            // no separator after the last one.
            int length = info.getExplanations().size();
            fragment.explanationBuilder = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                fragment.explanationBuilder.append(info.getExplanations().get(i));
                if (i < length - 1) {
                    fragment.explanationBuilder.append("\n\n");
                }
            }

            binding.statusText.setText(fragment.explanationBuilder);
        } else {
            // A null or empty explanation list shows the not-applicable text.
            binding.statusText.setText(R.string.not_applicable);
        }
    }

    @Override
    public void onItemClick(SubmittedClaimInfo item, int viewID) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_info_card;
    }
}
