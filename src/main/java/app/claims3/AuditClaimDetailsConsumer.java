package app.claims3;

import android.widget.TextView;

import ca.belletro.ab.R;
import ca.belletro.ab.claims.model.auditclaim.AuditClaimDetailsModel;
import ca.belletro.ab.claims.model.auditclaim.ClaimDetailsAudit;
import ca.belletro.ab.common.BaseActivity;
import ca.belletro.ab.common.CommonUtils;

import app.claims.PendingAuditItemsAdapter;
import app.claims.ReviewClaimAuditFragment;

import app.util.ViewBindings;

import callbacks.ValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback whose behaviour is chosen by variant: 0 and any value other than 1 present the fragment
 * on the supplied activity, and 1 fills the audit review screen from the claim manager's state.
 */
public final class AuditClaimDetailsConsumer implements ValueCallback {
    public final int variant;
    public final ReviewClaimAuditFragment fragment;

    public AuditClaimDetailsConsumer(ReviewClaimAuditFragment reviewClaimAuditFragment, int i) {
        this.variant = i;
        this.fragment = reviewClaimAuditFragment;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        // The variant is fixed at construction, so one instance always runs the same branch.
        int i = this.variant;
        ReviewClaimAuditFragment thisUnlocked = this.fragment;
        switch (i) {
            case 0:
                final BaseActivity baseActivity = (BaseActivity) value;
                baseActivity.presentFragment(thisUnlocked);
                return;
            case 1:
                final BaseActivity baseActivity2 = (BaseActivity) value;
                // The fragment's claimDetails is replaced even when the manager holds null, so a
                // stale value never survives a refresh.
                ClaimDetailsAudit auditClaimDetails = thisUnlocked.claimsManager.claimDetailsAudit;
                thisUnlocked.claimDetails = auditClaimDetails;
                if (auditClaimDetails != null) {
                    thisUnlocked.binding.headerTitleText.setText(auditClaimDetails.getHeaderTitle());
                    thisUnlocked.binding.headerText1View.setText(thisUnlocked.claimDetails.getHeaderText1());
                    // Claims pending for the prescriber hide both secondary header lines and skip
                    // the blocked-state handling entirely.
                    if (thisUnlocked.claimDetails.isPendingForPrescriber()) {
                        TextView textView = thisUnlocked.binding.headerText3View;
                        ViewBindings.setVisible(textView, false);
                        TextView textView2 = thisUnlocked.binding.headerText2View;
                        ViewBindings.setVisible(textView2, false);
                    } else {
                        // This reads the manager's auditClaimDetails model and calls it without a
                        // null check, so it must already be loaded whenever the claim is not
                        // pending for the prescriber.
                        AuditClaimDetailsModel claimDetailsAudit = thisUnlocked.claimsManager.auditClaimDetails;
                        thisUnlocked.binding.permBlockedText.setText(claimDetailsAudit.getPermBlockedText());
                        // The eClaims block is checked before the permanent block, so when both
                        // are "true" the blocked text stays hidden (visibility 8 is GONE) and the
                        // header lines stay visible.
                        if ("true".equalsIgnoreCase(claimDetailsAudit.getEclaimsBlocked())) {
                            thisUnlocked.binding.permBlockedText.setVisibility(8);
                        } else if ("true".equalsIgnoreCase(claimDetailsAudit.getIsPermBlocked())) {
                            thisUnlocked.binding.permBlockedText.setVisibility(0);
                            TextView textView3 = thisUnlocked.binding.headerText3View;
                            ViewBindings.setVisible(textView3, false);
                            TextView textView4 = thisUnlocked.binding.headerText2View;
                            ViewBindings.setVisible(textView4, false);
                        } else {
                            thisUnlocked.binding.permBlockedText.setVisibility(8);
                        }
                        // The claims link is hidden when either flag is "true", compared
                        // case-insensitively; any other value, including null, counts as not
                        // blocked.
                        if ("true".equalsIgnoreCase(claimDetailsAudit.getIsPermBlocked()) || "true".equalsIgnoreCase(claimDetailsAudit.getEclaimsBlocked())) {
                            thisUnlocked.binding.claimsLinkText.setVisibility(8);
                        } else {
                            thisUnlocked.binding.claimsLinkText.setVisibility(0);
                        }
                        // Header lines 2 and 3 are given text here, but the branches above may
                        // have already hidden them.
                        thisUnlocked.binding.headerText2View.setText(thisUnlocked.claimDetails.getHeaderText2());
                        thisUnlocked.binding.headerText3View.setText(thisUnlocked.claimDetails.getHeaderText3());
                    }
                    thisUnlocked.binding.claimsLinkText.setText(thisUnlocked.claimDetails.getClaimsLinkText());
                    thisUnlocked.binding.footer.footerText1View.setText(thisUnlocked.claimDetails.getFooterText1());
                    thisUnlocked.binding.footer.footerText2View.setText(thisUnlocked.claimDetails.getFooterText2());
                    thisUnlocked.binding.footer.footerText3View.setText(thisUnlocked.claimDetails.getFooterText3());
                    thisUnlocked.binding.footer.footerText4View.setText(thisUnlocked.claimDetails.getFooterText4());
                    thisUnlocked.binding.footer.footerText5View.setText(thisUnlocked.claimDetails.getFooterText5());
                    thisUnlocked.binding.footer.footerText6View.setText(thisUnlocked.claimDetails.getFooterText6());
                    List list = thisUnlocked.claimDetails.getClaimDetails();
                    thisUnlocked.auditItems = list;
                    thisUnlocked.binding.auditItemsRecycler.setAdapter(new PendingAuditItemsAdapter(thisUnlocked, list));
                }
                // Click listeners are attached even when there are no claim details, so the
                // buttons always respond.
                thisUnlocked.binding.claimsLinkText.setOnClickListener(new apptentive.com.android.feedback.enjoyment.c_2(thisUnlocked, 26));
                thisUnlocked.binding.actionButton.setOnClickListener(new apptentive.com.android.feedback.enjoyment.d(thisUnlocked, 24));
                ClaimManager claimManager = thisUnlocked.claimsManager;
                // The pending removal flag is consumed once: it is cleared after the toast, and
                // expenseRemovalShown records that the toast was shown.
                if (claimManager.pendingExpenseRemoval) {
                    claimManager.expenseRemovalShown = true;
                    CommonUtils.showCustomToast(thisUnlocked.getActivity(), thisUnlocked.getString(R.string.remove_expense_message));
                    thisUnlocked.claimsManager.pendingExpenseRemoval = false;
                    ArrayList filteredList = ReviewClaimAuditFragment.filterRemovedItems(thisUnlocked.auditItems);
                    // The sizes are equal when filtering removed nothing. In that case the footer
                    // notice is hidden and the uploaded files are cleared; otherwise the notice is
                    // shown.
                    if (thisUnlocked.auditItems.size() == filteredList.size()) {
                        thisUnlocked.binding.footer.footerNoticeView.setVisibility(8);
                        thisUnlocked.uploadedFiles.clear();
                    } else {
                        thisUnlocked.binding.footer.footerNoticeView.setVisibility(0);
                    }
                }
                // This runs last so the upload button reflects the item and file state set above.
                thisUnlocked.setUploadButtonStatus();
                return;
            default:
                final BaseActivity baseActivity3 = (BaseActivity) value;
                baseActivity3.presentFragment(thisUnlocked);
                return;
        }
    }
}
