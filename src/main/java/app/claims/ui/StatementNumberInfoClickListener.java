/*
 * On a tap, builds a new StatementNumberInfoFragment and hands it, wrapped in CallbackDispatcher
 * kind 2, to DialogUtils.showDialog with the activity of the completed-claims adapter's owner.
 */
package app.claims.ui;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;

import app.claim.modify.StatementNumberInfoFragment;
import app.util.DialogUtils;
import claims.submit.fragments.CallbackDispatcher;

/**
 * Opens the statement number info dialog from the completed-claims list.
 */
public final class StatementNumberInfoClickListener implements View.OnClickListener {
    public final RecentClaimsCompletedAdapter owner;

    public StatementNumberInfoClickListener(RecentClaimsCompletedAdapter owner) {

        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // A fresh fragment per tap, so no dialog state carries over from an earlier tap.
        StatementNumberInfoFragment fragment = new StatementNumberInfoFragment();
        // Uses requireActivity, so it throws if the owning fragment is detached.
        DialogUtils.showDialog((BaseActivity)this.owner.owner.requireActivity(), new CallbackDispatcher(fragment, 2));
    }
}
