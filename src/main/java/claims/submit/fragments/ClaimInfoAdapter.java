/*
 * Binds SubmittedClaimInfo items into info-card rows of a recycler list: fixed labels, the product
 * or service description, the submitted amount, an optional plan-paid amount, and the item's
 * explanations joined into one text. The constructor flag decides whether a row without a
 * plan-paid amount shows a zero amount or hides that pair of views. The explanation text is built
 * in the fragment's explanationBuilder field, so each bind that has explanations replaces whatever
 * an earlier row left there.
 */
package claims.submit.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.SubmittedClaimInfo;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.InfoCardBinding;

import app.util.StringUtils;

import java.util.List;

public final class ClaimInfoAdapter extends GenericRecyclerAdapter {
    public final ClaimFormFragment fragment;
    /**
     * When true, a missing plan-paid amount is shown as the formatted "0.00" under the plan-paid
     * label instead of being hidden.
     */
    public final boolean showEmbeddedTaxMessage;

    public ClaimInfoAdapter(ClaimFormFragment claimFormFragment, List list, boolean z) {
        super(list);
        this.fragment = claimFormFragment;
        this.showEmbeddedTaxMessage = z;
    }

    @Override // ca.belletro.ab.common.view.GenericRecyclerAdapter
    public final int getLayoutResId() {
        return R.layout.list_item_info_card;
    }

    @Override // ca.belletro.ab.common.view.GenericRecyclerAdapter
    public final void onBindData(Object obj, int i, ViewDataBinding viewDataBinding) {
        SubmittedClaimInfo submittedClaimInfo = (SubmittedClaimInfo) obj;
        InfoCardBinding infoCardBinding = (InfoCardBinding) viewDataBinding;
        boolean hasExplanations = false;
        // Primary is set only for the first row and secondary for even positions, e.g. position 0
        // gets both, 1 gets neither, and 2 gets only secondary.
        infoCardBinding.setPrimary(i == 0);
        infoCardBinding.setSecondary(i % 2 == 0);
        infoCardBinding.dateText.setText(R.string.next_checkup_card_header_product_or_service);
        TextView footerView = infoCardBinding.footerText;
        footerView.setText(R.string.amount_submitted);
        TextView labelView = infoCardBinding.labelText;
        labelView.setText(R.string.explanation);
        infoCardBinding.trailingText.setVisibility(View.VISIBLE);
        infoCardBinding.captionText.setVisibility(View.VISIBLE);
        if (submittedClaimInfo.getAmountPaidByThisPlan() != null) {
            infoCardBinding.trailingText.setText(R.string.amount_paid_by_plan);
            infoCardBinding.captionText.setText(StringUtils.formatCurrencyString(submittedClaimInfo.getAmountPaidByThisPlan()));
        } else if (this.showEmbeddedTaxMessage) {
            infoCardBinding.trailingText.setText(R.string.amount_paid_by_plan);
            infoCardBinding.captionText.setText(StringUtils.formatCurrencyString("0.00"));
        } else {
            // Hidden for this row only; visibility is restored at the start of each bind.
            infoCardBinding.trailingText.setVisibility(View.GONE);
            infoCardBinding.captionText.setVisibility(View.GONE);
        }
        infoCardBinding.amountText.setText(submittedClaimInfo.getProductOrServiceDesc());
        // The submitted amount must be numeric text: "12.5" is parsed to 12.5 and then formatted,
        // while null or non-numeric text makes Double.parseDouble throw.
        infoCardBinding.noteText.setText(StringUtils.formatDollarAmount(Double.parseDouble(submittedClaimInfo.getAmountSubmitted())));
        if (submittedClaimInfo.getExplanations() != null && !submittedClaimInfo.getExplanations().isEmpty()) {
            hasExplanations = true;
        }
        TextView statusView = infoCardBinding.statusText;
        if (hasExplanations) {
            int size = submittedClaimInfo.getExplanations().size();
            ClaimFormFragment claimFormFragment = this.fragment;
            // The size given is only an initial capacity; the builder grows as explanations are
            // appended.
            claimFormFragment.explanationBuilder = new StringBuilder(size);
            for (int index = 0; index < size; index++) {
                claimFormFragment.explanationBuilder.append(submittedClaimInfo.getExplanations().get(index));
                // The blank-line separator goes only between entries, so ["A", "B", "C"] becomes
                // "A\n\nB\n\nC" with nothing after the last.
                if (index < size - 1) {
                    claimFormFragment.explanationBuilder.append("\n\n");
                }
            }
            statusView.setText(claimFormFragment.explanationBuilder);
            return;
        }
        // Reached when the explanations are null or empty.
        statusView.setText(R.string.not_applicable);
    }

    @Override // ca.belletro.ab.common.view.GenericRecyclerAdapter
    public final void onItemClick(Object obj, int i) {
        SubmittedClaimInfo submittedClaimInfo = (SubmittedClaimInfo) obj;
    }
}
