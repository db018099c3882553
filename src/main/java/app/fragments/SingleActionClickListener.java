/*
 * Opens the dependent declaration screen when the view is clicked. It builds a new
 * DependentDeclarationHomeFragment, wraps it through DialogUtils for the activity of the adapter's
 * fragment, and hands the result to AccountManager.loadDependentDeclaration.
 */
package app.fragments;

import android.view.View;

import ca.belletro.ab.common.BaseActivity;

import app.account.AccountManager;
import app.search.DependentDeclarationHomeFragment;
import app.util.DialogUtils;

public final class SingleActionClickListener implements View.OnClickListener {

    public final AlertNotificationAdapter adapter;

    public SingleActionClickListener(AlertNotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AccountManager accountManager = AccountManager.getInstance();
        DependentDeclarationHomeFragment dependetFrag = new DependentDeclarationHomeFragment();
        // A new fragment is built on each click; the adapter's fragment must be hosted in a
        // BaseActivity for the cast.
        accountManager.loadDependentDeclaration(DialogUtils.buildDialogFragment(dependetFrag, (BaseActivity) adapter.fragment.getActivity(), true));
    }
}
