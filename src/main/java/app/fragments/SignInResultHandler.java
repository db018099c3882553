/*
 * Reports a sign-in request's result by showing a dialog on the fragment's activity. onSuccess
 * uses a CallbackDispatcher tied to this handler, and onError uses a callback that carries the
 * returned error. Both cast the activity, so the fragment must still be attached to a
 * BaseActivity.
 */
package app.fragments;

import app.callback2.ResultCallback;
import app.requests.DropDownCallback;
import app.util.DialogUtils;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseActivity;

import claims.submit.fragments.CallbackDispatcher;

public final class SignInResultHandler implements ResultCallback {
    public final SignInFragment f;

    public SignInResultHandler(SignInFragment f) {
        this.f = f;
    }

    @Override
    public void onSuccess() {
        DialogUtils.showDialog((BaseActivity) this.f.getActivity(), new CallbackDispatcher(this, 22));
    }

    @Override
    public void onError(ABCError error) {
        DialogUtils.showDialog((BaseActivity) this.f.getActivity(), new DropDownCallback(6, this, error));
    }
}
