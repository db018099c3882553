/*
 * Click callback for the Remove link on a pending audit row: it opens a ClaimAuditEditFragment
 * dialog holding that row's item over the fragment's activity.
 */
package app.claims;

import ca.belletro.ab.claims.model.auditclaim.ClaimAuditItems;
import ca.belletro.ab.common.BaseActivity;

import app.callback2.ClickListener;
import app.util.DialogUtils;

public final class RemoveClaimClickListener implements ClickListener {
    public final ClaimAuditItems item;
    public final ReviewClaimAuditFragment fragment;

    public RemoveClaimClickListener(ReviewClaimAuditFragment fragment, ClaimAuditItems item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick() {
        ClaimAuditEditFragment dialog = new ClaimAuditEditFragment();
        // Set before the dialog is shown so it already holds the item; the cast requires the host
        // activity to be a BaseActivity.
        dialog.auditItems = item;
        DialogUtils.showDialogFragment(dialog, (BaseActivity) fragment.getActivity(), true);
    }
}
