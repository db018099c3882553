/*
 * Binds SubmittedClaimInfo items into info-card rows with a header chosen by claim type and an
 * added line-of-benefit field. The claim manager's current lookup decides whether the first label
 * reads as a procedure code or as a product or service. The constructor flag decides whether a
 * missing plan-paid amount shows as zero or hides that pair of views. Explanations are joined in
 * the fragment's explanationBuilder field, replacing its earlier text on each bind that has
 * explanations.
 */
package claims.submit.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.submitclaim.ClaimType;
import ca.belletro.ab.claims.model.submitclaim.SubmittedClaimInfo;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.InfoCardBinding;

import app.util.StringUtils;

import java.util.List;

public final class DentalClaimInfoAdapter extends GenericRecyclerAdapter
{
    public final ClaimFormFragment fragment;
    /**
     * When true, rows without a plan-paid amount show the label with a formatted "0.00" instead of
     * hiding both views.
     */
    public final boolean showEmbeddedTaxMessage;

    public DentalClaimInfoAdapter(ClaimFormFragment claimFormFragment, List list, boolean z) {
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
        // Position 0 is both primary and secondary; other even positions are only secondary, and
        // odd ones are neither.
        infoCardBinding.setPrimary(i == 0);
        infoCardBinding.setSecondary(i % 2 == 0);
        ClaimFormFragment claimFormFragment = this.fragment;
        // DENTAL's id is compared with the lookup id ignoring case; every other claim type gets
        // the product-or-service header.
        if (ClaimType.DENTAL.getId().equalsIgnoreCase(claimFormFragment.claimManager.lookUp.getId())) {
            infoCardBinding.dateText.setText(R.string.procedure_code_tooltip_title);
        } else {
            infoCardBinding.dateText.setText(R.string.next_checkup_card_header_product_or_service);
        }
        TextView footerView = infoCardBinding.footerText;
        footerView.setText(R.string.amount_submitted);
        TextView labelView = infoCardBinding.labelText;
        labelView.setText(R.string.explanation);
        // The line-of-benefit label text is set only when the value is non-blank, while the value
        // view below is set on every bind.
        if (!StringUtils.isBlank(submittedClaimInfo.getLineOfBenefit())) {
            infoCardBinding.detailText.setText(R.string.line_of_ben);
        }
        infoCardBinding.trailingText.setVisibility(View.VISIBLE);
        infoCardBinding.captionText.setVisibility(View.VISIBLE);
        // A present plan-paid amount takes priority over the flag; the zero amount is used only
        // when the amount is null and the flag is true.
        if (submittedClaimInfo.getAmountPaidByThisPlan() != null) {
            infoCardBinding.trailingText.setText(R.string.amount_paid_by_plan);
            infoCardBinding.captionText.setText(StringUtils.formatCurrencyString(submittedClaimInfo.getAmountPaidByThisPlan()));
        } else if (this.showEmbeddedTaxMessage) {
            infoCardBinding.trailingText.setText(R.string.amount_paid_by_plan);
            infoCardBinding.captionText.setText(StringUtils.formatCurrencyString("0.00"));
        } else {
            // Hidden only for this item; both views are made visible again above on every bind.
            infoCardBinding.trailingText.setVisibility(View.GONE);
            infoCardBinding.captionText.setVisibility(View.GONE);
        }
        infoCardBinding.amountText.setText(submittedClaimInfo.getProductOrServiceDesc());
        // The submitted amount has to parse as a double, e.g. "40" gives 40.0 before dollar
        // formatting; null or non-numeric text throws.
        infoCardBinding.noteText.setText(StringUtils.formatDollarAmount(Double.parseDouble(submittedClaimInfo.getAmountSubmitted())));
        infoCardBinding.valueText.setText(submittedClaimInfo.getLineOfBenefit());
        if (submittedClaimInfo.getExplanations() != null && !submittedClaimInfo.getExplanations().isEmpty()) {
            hasExplanations = true;
        }
        TextView statusView = infoCardBinding.statusText;
        if (hasExplanations) {
            int size = submittedClaimInfo.getExplanations().size();
            // The size argument is only the starting capacity; the builder grows as text is
            // appended.
            claimFormFragment.explanationBuilder = new StringBuilder(size);
            for (int index = 0; index < size; index++) {
                claimFormFragment.explanationBuilder.append(submittedClaimInfo.getExplanations().get(index));
                // Entries are separated by one blank line with none after the last, so ["X", "Y"]
                // becomes "X\n\nY".
                if (index < size - 1) {
                    claimFormFragment.explanationBuilder.append("\n\n");
                }
            }
            statusView.setText(claimFormFragment.explanationBuilder);
            return;
        }
        // Null or empty explanations show the not-applicable text.
        statusView.setText(R.string.not_applicable);
    }

    @Override // ca.belletro.ab.common.view.GenericRecyclerAdapter
    public final void onItemClick(Object obj, int i) {
        SubmittedClaimInfo submittedClaimInfo = (SubmittedClaimInfo) obj;
    }
}
