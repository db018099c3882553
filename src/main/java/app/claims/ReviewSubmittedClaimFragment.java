/*
 * Confirmation screen shown after receipts for an audited claim are submitted. It reads shared
 * ClaimManager state: the submitted claim supplies the pending claim number and the pending
 * expense explanations, and the upload receipt result supplies most screen texts. When that result
 * says another claim is left to review, audit claims are reloaded through a callback instead of
 * binding at once; otherwise bindClaimViews runs straight away. bindClaimViews applies the block
 * flags, fills the texts, wires the footer and close buttons, and gives the audit item list and
 * the pending expense list their adapters.
 */
package app.claims;

import app.claims.expense.ClickHandler;
import app.claims3.ClaimManager;
import app.databinding.BaseLayoutBinding;
import app.fragments.HomeFragment;
import app.util.DialogUtils;
import app.util.StringUtils;
import app.util.ViewBindings;
import analytics.ClickDispatcher;
import apptentive.com.android.feedback.textmodal.SharedClickListener6;
import app.content.ContentClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;
import ca.belletro.ab.claims.model.auditclaim.ClaimAuditItems;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;
import ca.belletro.ab.claims.model.auditclaim.UploadReceiptResultModel;
import ca.belletro.ab.claims.model.submitclaim.ClaimSubmittedModel;
import ca.belletro.ab.claims.model.submitclaim.SubmittedClaimInfo;
import ca.belletro.ab.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ReviewSubmittedClaimFragment extends Fragment {
    /**
     * Row index the adapters on this screen treat as the expanded or primary card.
     */
    public static final int INITIAL_INDEX = 0;

    public BaseLayoutBinding binding;
    public ClaimSubmittedModel submittedClaim;
    public UploadReceiptResultModel receiptResult;
    public List<SubmittedClaimInfo> pendingExpenses;
    public List<ClaimAuditItems> auditItems = new ArrayList<>();
    public AuditClaimDetailsModel auditDetails;
    public List<ClaimDetailsAudit> claimDetailsList;
    /**
     * Rebuilt by SubmittedClaimInfoAdapter for each row that has explanations, so it holds only
     * the latest such row's text.
     */
    public StringBuilder explanationBuilder;
    public ClaimDetailsAudit claimDetails;
    public ClaimManager claimsManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        claimsManager = ClaimManager.getInstance();
        submittedClaim = claimsManager.claimSubmitted;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_audit_claim_submitted, container, false);

        // Stays null when no claim is submitted; the audit adapter then uses its non-"6" layout.
        String claimsStatus = null;
        if (ClaimManager.getInstance().claimSubmitted != null) {
            claimsStatus = ClaimManager.getInstance().claimSubmitted.getClaimStatus();
        }
        if (submittedClaim != null) {
            // A blank pending claim number hides the button area and leaves the reference title
            // unset.
            if (StringUtils.isBlank(submittedClaim.getPendingClaimNumber())) {
                binding.buttonLayout.setVisibility(View.GONE);
            } else {
                binding.buttonLayout.setVisibility(View.VISIBLE);
                binding.titleText.setText(getString(R.string.claim_submitted_ref_number2, submittedClaim.getPendingClaimNumber()));
            }

            // May be null, in which case bindClaimViews gives the main list no adapter.
            pendingExpenses = submittedClaim.getPendingExpenseExplanations();
        } else {
            // With no submitted claim, the button area is hidden and pendingExpenses stays null.
            binding.buttonLayout.setVisibility(View.GONE);
        }

        receiptResult = claimsManager.uploadReceiptResult;
        // With no upload result, neither bindClaimViews nor the reload runs, so the texts and
        // lists below stay unbound.
        if (receiptResult != null) {
            // Null texts become empty strings, which lets bindClaimViews hide an empty footer by
            // its length.
            binding.contentText.setText(receiptResult.getDocumentSubmittedPermText() == null ? "" : receiptResult.getDocumentSubmittedPermText());
            binding.footerText.setText(receiptResult.getDocumentSubmittedPermText2() == null ? "" : receiptResult.getDocumentSubmittedPermText2());

            // Any value other than "true", null included, binds right away.
            if (!"true".equalsIgnoreCase(receiptResult.getOtherClaimToReview())) {
                bindClaimViews(claimsStatus);
            } else {
                claimsManager.loadAuditClaims(DialogUtils.createCallback(getActivity(), new ContentClickListener(3, this, claimsStatus)));
            }
        }
        return binding.getRoot();
    }

    /**
     * Requires auditClaimDetails and claimDetailsAudit on the manager to be loaded, since both are
     * dereferenced without null checks.
     */
    public final void bindClaimViews(String claimsStatus) {
        auditDetails = claimsManager.auditClaimDetails;
        // Either block flag hides the submit action and the header.
        if ("true".equalsIgnoreCase(auditDetails.getIsPermBlocked())
                || "true".equalsIgnoreCase(auditDetails.getEclaimsBlocked())) {
            binding.leftFooterAction.setVisibility(View.GONE);
            binding.headerText.setVisibility(View.GONE);
        } else {
            binding.leftFooterAction.setVisibility(View.VISIBLE);
            binding.headerText.setVisibility(View.VISIBLE);
        }
        // The eClaims block outranks the perm block: with both true the body texts are hidden, and
        // only a perm block on its own shows them.
        if ("true".equalsIgnoreCase(auditDetails.getEclaimsBlocked())) {
            binding.contentText.setVisibility(View.GONE);
            binding.footerText.setVisibility(View.GONE);
        } else if ("true".equalsIgnoreCase(auditDetails.getIsPermBlocked())) {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.footerText.setVisibility(View.VISIBLE);
        } else {
            binding.contentText.setVisibility(View.GONE);
            binding.footerText.setVisibility(View.GONE);
        }
        // Checked after the flags, so an empty footer stays hidden even under a perm block.
        if (binding.footerText.getText().length() == 0) {
            binding.footerText.setVisibility(View.GONE);
        }
        claimDetailsList = auditDetails.getItemList();
        claimDetails = claimsManager.claimDetailsAudit;

        if (receiptResult != null) {
            binding.subtitleText.setText(receiptResult.getScreenTitle());
            binding.actionText.setText(receiptResult.getSubHeaderText());
            // The review-other link is hidden unless another claim is left to review, yet its text
            // and click handler are still set.
            if (!"true".equalsIgnoreCase(receiptResult.getOtherClaimToReview())) ViewBindings.setVisible(binding.summaryText, false);
            binding.summaryText.setText(receiptResult.getReviewOtherClaimLink());
            binding.summaryText.setOnClickListener(new ClickHandler(ReviewSubmittedClaimFragment.this, 1));
            binding.middleText.setText(receiptResult.getDocumentSubmittedStatusText());
            binding.bottomText.setText(receiptResult.getDocumentSubmittedText());
            binding.headerText.setText(receiptResult.getFooterText2());
            if ("true".equalsIgnoreCase(receiptResult.getOtherClaimToReview())) {
                binding.topText.setVisibility(View.VISIBLE);
                binding.topText.setText(receiptResult.getReviewOtherClaimText());
            } else {
                binding.topText.setVisibility(View.GONE);
            }

            // A missing flag or a value other than "true" leaves the button in whatever enabled
            // state the layout gives it.
            if ("true".equalsIgnoreCase(receiptResult.getShowSubmitClaimButton())){
                binding.leftFooterAction.setEnabled(true);
            }
            if ("true".equalsIgnoreCase(receiptResult.getShowClaimHistoryButton())){
                binding.leftFooterActionTwo.setEnabled(true);
            }

        }

        // Click handlers are attached whether or not the flags above enabled these buttons.
        binding.leftFooterAction.setOnClickListener(new ClickDispatcher(this, 22));
        binding.leftFooterActionTwo.setOnClickListener(new SharedClickListener6(ReviewSubmittedClaimFragment.this, 22));
        auditItems = claimDetails.getClaimDetails();
        // The status read in onCreateView picks the layout for every row of this list.
        binding.detailsList.setAdapter(new AuditClaimItemsAdapter(this, auditItems, claimsStatus));

        if (pendingExpenses != null) {
            binding.mainList.setAdapter(new SubmittedClaimInfoAdapter(this, pendingExpenses));
        }
        // Closing pops the back stack down to HomeFragment, which requires the host activity to be
        // a BaseActivity.
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View vw) {
                ((BaseActivity) getActivity()).popBackStackUntil(HomeFragment.class);
            }
        });
    }
}
