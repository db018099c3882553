package app.claims.upload;

import android.app.Activity;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.PWOFieldsModel;

import app.callback.ResultCallback;
import ui.DispatchRunnable;

/**
 * Callback for loading the PWO form fields.
 */
public final class PwoFieldsCallback implements ResultCallback {
    public final SCAccidentIllnessFragment holder;

    public PwoFieldsCallback(SCAccidentIllnessFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ABCError error) {
        // getActivity can be null here if the fragment is detached, unlike in onSuccess, which
        // checks it.
        Activity activity = holder.uploadFragment.getActivity();
        activity.runOnUiThread(new DispatchRunnable(3, this, error));
    }

    @Override
    public final void onSuccess(Object o) {
        PWOFieldsModel result = (PWOFieldsModel) o;
        SCAccidentIllnessFragment fragment = holder;
        // The result is dropped when the fragment has no activity, avoiding a crash after
        // detachment.
        if(fragment.uploadFragment.getActivity() != null) {
            fragment.uploadFragment.getActivity().runOnUiThread(new FormUpdateRunnable(0, this, result));
        }
    }
}
