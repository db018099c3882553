/*
 * Shows each audited claim as an info card and opens its review on tap. onBindData labels the card
 * and shows the document ID in blue as the reference number, along with the submit date. It adds a
 * red requires-documentation caption only when receipts are not yet submitted. onItemClick records
 * the tapped claim in the owner's ClaimManager session and queues a ReviewClaimAuditFragment
 * through ClaimActionHandler kind 0.
 */
package app.claims;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.view.GenericRecyclerAdapter;

import app.databinding.InfoCardBinding;

import app.util.DialogUtils;

import java.util.List;

public final class ClaimAuditItemAdapter extends GenericRecyclerAdapter {

    public final ClaimAuditSelectedFragment owner;

    public ClaimAuditItemAdapter(ClaimAuditSelectedFragment owner, List items) {
        super(items);
        this.owner = owner;
    }

    public int getLayoutResId() {
        return R.layout.list_item_info_card;
    }

    public void onBindData(Object item, int position, ViewDataBinding viewBinding) {
        ClaimDetailsAudit audit = (ClaimDetailsAudit) item;
        InfoCardBinding binding = (InfoCardBinding) viewBinding;
        // Only position 0 is primary. Even positions are secondary, so rows 0, 2 and 4 get it and
        // rows 1 and 3 do not.
        binding.setPrimary(position == 0);
        binding.setSecondary(position % 2 == 0);
        TextView view = binding.dateText;
        view.setText(R.string.claim_reference_number);
        binding.footerText.setText(R.string.submit_date);
        binding.trailingText.setText(R.string.explanation);
        binding.amountText.setText(audit.getDocumentId());
        binding.amountText.setTextColor(this.owner.getResources().getColor(R.color.abc_blue));
        binding.noteText.setText(audit.getSubmitDate());
        if (audit.isReceiptsSubmitted()) return;
        binding.captionText.setTextColor(this.owner.getResources().getColor(R.color.red_color));
        binding.captionText.setText(this.owner.getString(R.string.requires_documentation));
    }

    public void onItemClick(Object object, int v) {
        ClaimDetailsAudit claimDetailsAudit = (ClaimDetailsAudit) object;
        ClaimAuditSelectedFragment fragment = this.owner;
        fragment.session.receiptFileName = claimDetailsAudit.getDocumentId();
        fragment.session.claimDetailsAudit = claimDetailsAudit;
        ReviewClaimAuditFragment reviewClaimAuditFragment = new ReviewClaimAuditFragment();
        // Matches the single-claim path of ClaimActionHandler kind 23, including clearing pending
        // expense removal before the review is queued.
        fragment.session.pendingExpenseRemoval = false;
        DialogUtils.runWhenReady((BaseActivity)fragment.getActivity(), new ClaimActionHandler(reviewClaimAuditFragment, 0));
    }
}
