package app.claims.upload;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.view.CallbackRunnable;
import ca.belletro.ab.profile.models.ScExistingClaimCheckModel;
import ca.belletro.ab.session.views.activities.HomeActivity;

import app.callback.ResultCallback;

/**
 * Callback for the existing SC claim check.
 */
public final class ExistingClaimCheckCallback implements ResultCallback {
    public final DocumentTypeSelectionListener host;

    public ExistingClaimCheckCallback(DocumentTypeSelectionListener host) {
        this.host = host;
    }

    @Override
    public final void onError(ABCError abcError) {
        if (host.fragment.getActivity() == null) {
            return;
        }
        ((HomeActivity) host.fragment.getActivity()).hideProgressBar();
        // The progress bar is hidden before the error is posted to the UI thread, and that happens
        // off the UI thread, once the activity is known to be present.
        host.fragment.getActivity().runOnUiThread(new CallbackRunnable(1, this, abcError));
    }

    @Override
    public final void onSuccess(Object o) {
        ScExistingClaimCheckModel scExistingClaim = (ScExistingClaimCheckModel) o;
        DocumentTypeSelectionListener fragment = host;
        // The model is stored even when the activity is gone, so a later submit still sees the
        // user's check result.
        fragment.fragment.scExistingClaim = scExistingClaim;
        if(fragment.fragment.getActivity() != null) {
            ((HomeActivity) fragment.fragment.getActivity()).hideProgressBar();
            // The dialog is shown only when an existing claim was found; otherwise the selection
            // keeps its default.
            if (fragment.fragment.scExistingClaim.getHasExitingClaim()) {
                fragment.fragment.getActivity().runOnUiThread(new androidx.activity.DialogActions(this, 9));
            }
        }
    }
}
