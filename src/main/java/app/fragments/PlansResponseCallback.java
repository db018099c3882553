/*
 * Receives the result of the other-plans request for PlanSelectionFragment and moves it onto the
 * activity's UI thread. On success it dispatches the plan list; on error it dispatches the error.
 * Either result is dropped when the fragment has no activity, and a success is also dropped when
 * the list is null.
 */
package app.fragments;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.view.RunnableDispatcher;

import app.callback.ResultCallback;
import app.runnables.DispatchRunnable;

import java.util.ArrayList;

public final class PlansResponseCallback implements ResultCallback {

    public final PlanSelectionFragment fragment;

    public PlansResponseCallback(PlanSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(@Nullable Object object) {
        // The cast requires the success payload to be an ArrayList; any other type throws
        // ClassCastException.
        ArrayList plans = (ArrayList) object;
        Activity activity = fragment.getActivity();
        // A null list, or a fragment that is already detached, means nothing is dispatched.
        if (plans != null && activity != null) {
            activity.runOnUiThread(new DispatchRunnable(1, this, plans));
        }
    }

    @Override
    public void onError(@NonNull ABCError error) {
        // getActivity() is null once the fragment is detached, and then nothing is dispatched.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new RunnableDispatcher(1, this, error));
        }
    }
}
