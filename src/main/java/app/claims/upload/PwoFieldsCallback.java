package app.claims.upload;

import android.app.Activity;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.profile.models.PWOFieldsModel;

import app.callback.ResultCallback;
import app.util.ErrorDialogRunnable;

/**
 * Callback for loading the PWO form fields.
 */
public final class PwoFieldsCallback implements ResultCallback {
    public final DocumentTypeSelectionListener holder;

    public PwoFieldsCallback(DocumentTypeSelectionListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onError(ABCError error) {
        // getActivity can be null here if the fragment is detached, so it is checked, as in
        // onSuccess.
        Activity activity = holder.fragment.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new ErrorDialogRunnable(activity, error.getGlobalFieldMessage().getGlobalErrorMessage()));
    }

    @Override
    public final void onSuccess(Object o) {
        PWOFieldsModel result = (PWOFieldsModel) o;
        DocumentTypeSelectionListener fragment = holder;
        // The result is dropped when the fragment has no activity, avoiding a crash after
        // detachment.
        if(fragment.fragment.getActivity() != null) {
            fragment.fragment.getActivity().runOnUiThread(new FormUpdateRunnable(0, this, result));
        }
    }
}
