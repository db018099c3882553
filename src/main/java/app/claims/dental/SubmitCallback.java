/*
 * Relays the result of a completion request to AddDentalExpenseFragment. An error goes straight to
 * showError; success runs a DentalListViewReadyAction on the UI thread when the shared
 * procedureCodeValid flag is set, and otherwise calls showError with null, which takes its
 * non-server branch.
 */
package app.claims.dental;

import app.account.DentalListViewReadyAction;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

import app.util.DialogUtils;

import app.callback.CompletionCallback;

public final class SubmitCallback implements CompletionCallback {

    public final AddDentalExpenseFragment fragment;

    public SubmitCallback(final AddDentalExpenseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(final ABCError error) {
        AddDentalExpenseFragment.showError(this.fragment, error);
    }

    @Override
    public final void onSuccess() {

        if (fragment.claimViewModel.procedureCodeValid) {
            DialogUtils.runOnUiThread((BaseActivity) fragment.getActivity(),
                    new DentalListViewReadyAction(this.fragment, 24));
        } else {
            AddDentalExpenseFragment.showError(this.fragment, null);
        }

    }
}
