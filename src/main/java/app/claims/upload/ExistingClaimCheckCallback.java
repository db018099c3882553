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
    public final SCAccidentIllnessFragment holder;

    public ExistingClaimCheckCallback(SCAccidentIllnessFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ABCError abcError) {
        ((HomeActivity) holder.uploadFragment.getActivity()).hideProgressBar();
        // The progress bar is hidden before the error is posted to the UI thread, and that happens
        // off the UI thread, with no null check on the activity.
        holder.uploadFragment.getActivity().runOnUiThread(new CallbackRunnable(1, this, abcError));
    }

    @Override
    public final void onSuccess(Object o) {
        ScExistingClaimCheckModel scExistingClaim = (ScExistingClaimCheckModel) o;
        SCAccidentIllnessFragment fragment = holder;
        // The model is stored even when the activity is gone, so a later submit still sees the
        // user's check result.
        fragment.uploadFragment.scExistingClaim = scExistingClaim;
        if(fragment.uploadFragment.getActivity() != null) {
            ((HomeActivity) fragment.uploadFragment.getActivity()).hideProgressBar();
            // The dialog is shown only when an existing claim was found; otherwise the selection
            // keeps its default.
            if (fragment.uploadFragment.scExistingClaim.getHasExitingClaim()) {
                fragment.uploadFragment.getActivity().runOnUiThread(new androidx.activity.b_2(this, 9));
            }
        }
    }
}
