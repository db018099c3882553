/*
 * Presents the review-claim-audit fragment, or fills in its views, when a ValueCallback delivers a
 * BaseActivity; which one depends on variant. Variant 1 reads claimDetailsAudit and
 * auditClaimDetails from the fragment's claimsManager. It sets the header, link and upload-section
 * texts, builds the item list adapter and wires the two click listeners. When an expense removal
 * is pending, it also shows the removal toast and decides whether the upload section stays
 * visible. Variant 0 and every other variant only present the fragment on the activity.
 */
package app.claims3;

import android.view.View;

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

public final class AuditClaimDetailsConsumer implements ValueCallback {
    /**
     * Picks the branch in run: 1 binds the screen, and any other value presents the fragment.
     */
    public final int variant;
    /**
     * The fragment that is presented, or whose binding, item list and upload state are updated.
     */
    public final ReviewClaimAuditFragment fragment;

    public AuditClaimDetailsConsumer(ReviewClaimAuditFragment reviewClaimAuditFragment, int i) {
        this.variant = i;
        this.fragment = reviewClaimAuditFragment;
    }

    @Override // callbacks.ValueCallback
    public final void run(Object value) {
        int i = this.variant;
        ReviewClaimAuditFragment thisUnlocked = this.fragment;
        switch (i) {
            case 0:
                final BaseActivity baseActivity = (BaseActivity) value;
                baseActivity.presentFragment(thisUnlocked);
                return;
            case 1:
                final BaseActivity baseActivity2 = (BaseActivity) value;
                // The selected audit claim is cached on the fragment so the later lines read the
                // same object. When it is null, every text, the adapter and auditItems are left
                // unset, but the listeners, the expense-removal check and the upload button update
                // below still run.
                ClaimDetailsAudit auditClaimDetails = thisUnlocked.claimsManager.claimDetailsAudit;
                thisUnlocked.claimDetails = auditClaimDetails;
                if (auditClaimDetails != null) {
                    thisUnlocked.binding.card_title_value.setText(auditClaimDetails.getHeaderTitle());
                    thisUnlocked.binding.footer.setText(thisUnlocked.claimDetails.getHeaderText1());
                    // A claim pending for the prescriber hides the additional value and the header
                    // and skips the blocked-state handling, so their texts are never set in that
                    // case.
                    if (thisUnlocked.claimDetails.isPendingForPrescriber()) {
                        ViewBindings.setVisible(thisUnlocked.binding.card_title_additional_value, false);
                        ViewBindings.setVisible(thisUnlocked.binding.header, false);
                    } else {
                        AuditClaimDetailsModel claimDetailsAudit = thisUnlocked.claimsManager.auditClaimDetails;
                        // The label gets the permanently-blocked text even when it is hidden
                        // below. Calling equalsIgnoreCase on the literal also treats a null flag
                        // as not "true".
                        thisUnlocked.binding.card_title_label.setText(claimDetailsAudit.getPermBlockedText());
                        // The eClaims block is checked before the permanent block, so when both
                        // are "true" the blocked text stays hidden and the
                        // header lines stay visible.
                        if ("true".equalsIgnoreCase(claimDetailsAudit.getEclaimsBlocked())) {
                            thisUnlocked.binding.card_title_label.setVisibility(View.GONE);
                        } else if ("true".equalsIgnoreCase(claimDetailsAudit.getIsPermBlocked())) {
                            thisUnlocked.binding.card_title_label.setVisibility(View.VISIBLE);
                            ViewBindings.setVisible(thisUnlocked.binding.card_title_additional_value, false);
                            ViewBindings.setVisible(thisUnlocked.binding.header, false);
                        } else {
                            thisUnlocked.binding.card_title_label.setVisibility(View.GONE);
                        }
                        // The link label is hidden when either block flag is "true"; for example,
                        // isPermBlocked "TRUE" with eclaimsBlocked null still hides it.
                        if ("true".equalsIgnoreCase(claimDetailsAudit.getIsPermBlocked()) || "true".equalsIgnoreCase(claimDetailsAudit.getEclaimsBlocked())) {
                            thisUnlocked.binding.card_title_additional_label.setVisibility(View.GONE);
                        } else {
                            thisUnlocked.binding.card_title_additional_label.setVisibility(View.VISIBLE);
                        }
                        thisUnlocked.binding.header.setText(thisUnlocked.claimDetails.getHeaderText2());
                        thisUnlocked.binding.card_title_additional_value.setText(thisUnlocked.claimDetails.getHeaderText3());
                    }
                    // This text is set whether or not the claim is pending for the prescriber, but
                    // this label's visibility is only changed in the non-pending branch.
                    thisUnlocked.binding.card_title_additional_label.setText(thisUnlocked.claimDetails.getClaimsLinkText());
                    thisUnlocked.binding.uploadSection.titleText.setText(thisUnlocked.claimDetails.getFooterText1());
                    thisUnlocked.binding.uploadSection.subtitleText.setText(thisUnlocked.claimDetails.getFooterText2());
                    thisUnlocked.binding.uploadSection.thirdValueText.setText(thisUnlocked.claimDetails.getFooterText3());
                    thisUnlocked.binding.uploadSection.bodyText.setText(thisUnlocked.claimDetails.getFooterText4());
                    thisUnlocked.binding.uploadSection.firstValueText.setText(thisUnlocked.claimDetails.getFooterText5());
                    thisUnlocked.binding.uploadSection.secondValueText.setText(thisUnlocked.claimDetails.getFooterText6());
                    // The list is kept in auditItems because the expense-removal check below
                    // compares its size against the filtered list.
                    List list = thisUnlocked.claimDetails.getClaimDetails();
                    thisUnlocked.auditItems = list;
                    thisUnlocked.binding.itemList.setAdapter(new PendingAuditItemsAdapter(thisUnlocked, list));
                }
                // The listeners are attached even when no claim details were found.
                thisUnlocked.binding.card_title_additional_label.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener3(thisUnlocked, 26));
                thisUnlocked.binding.action_button.setOnClickListener(new apptentive.com.android.feedback.enjoyment.SharedClickListener4(thisUnlocked, 24));
                ClaimManager claimManager = thisUnlocked.claimsManager;
                // The pending flag is consumed here: expenseRemovalShown is set, the toast is
                // shown and the flag is cleared, so this block runs once per pending removal.
                if (claimManager.pendingExpenseRemoval) {
                    claimManager.expenseRemovalShown = true;
                    CommonUtils.showCustomToast(thisUnlocked.getActivity(), thisUnlocked.getString(R.string.remove_expense_message));
                    thisUnlocked.claimsManager.pendingExpenseRemoval = false;
                    ArrayList filteredList = ReviewClaimAuditFragment.filterRemovedItems(thisUnlocked.auditItems);
                    // When filtering leaves the size unchanged, for example 3 items before and 3
                    // after, the upload section is hidden and uploadedFiles is emptied. With 3
                    // before and 2 after, the section stays visible.
                    if (thisUnlocked.auditItems.size() == filteredList.size()) {
                        thisUnlocked.binding.uploadSection.rootLayout.setVisibility(View.GONE);
                        thisUnlocked.uploadedFiles.clear();
                    } else {
                        thisUnlocked.binding.uploadSection.rootLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Runs last, after uploadedFiles may have been cleared above.
                thisUnlocked.setUploadButtonStatus();
                return;
            default:
                ((BaseActivity) value).presentFragment(thisUnlocked);
                return;
        }
    }
}
