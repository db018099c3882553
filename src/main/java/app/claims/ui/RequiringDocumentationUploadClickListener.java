/*
 * Handles a tap on a card's upload area. It records the item and its statement number in the
 * shared ClaimManager. It then starts the upload activity when no document has been uploaded yet,
 * and otherwise opens StatementDetailFragment.
 */
package app.claims.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import ca.belletro.ab.claims.model.recentclaims.RequiringDocumentationClaimItem;
import ca.belletro.ab.claims.views.fragments.recentclaims.ClaimRequiringDocumentationUploadActivity;
import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

public final class RequiringDocumentationUploadClickListener implements View.OnClickListener {
    public final RequiringDocumentationClaimItem item;
    public final RequiringDocumentationAdapter adapter;

    public RequiringDocumentationUploadClickListener(RequiringDocumentationAdapter adapter, RequiringDocumentationClaimItem item) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The statement number is stored as the audit claim id, which ReviewClaimFragment and
        // DialogClickListener read later.
        adapter.fragment.claimState.auditClaimId = item.getStatementNumber();
        adapter.fragment.claimState.requiringDocumentationItem = item;
        // The cast requires the host activity to be a BaseActivity.
        BaseActivity activity = (BaseActivity)adapter.fragment.getActivity();
        // When the fragment is detached there is no activity and the tap does nothing, though the
        // manager fields are already set.
        if (activity != null) {
            if (!item.isDocumentUploaded()) {
                Intent intent = new Intent((Context)activity, ClaimRequiringDocumentationUploadActivity.class);
                activity.startActivity(intent);
            } else {
                DialogUtils.openFragment(new StatementDetailFragment(), (BaseActivity)adapter.fragment.getActivity(), true);
            }
        }
    }
}
