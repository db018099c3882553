/*
 * Sits between a logout request and the caller's RequestCallback. On success it clears the
 * session's loggedIn flag before passing success on; errors pass through untouched.
 */
package app.session;

import app.callback2.RequestCallback;

import ca.belletro.ab.common.ABCError;

/**
 * Callback of the logout request: a successful logout ends the session's sign-in, then the
 * callback is told either way.
 */
public final class LogoutAction implements RequestCallback {
    public final UserSession session;
    public final RequestCallback callback;

    public LogoutAction(UserSession session, RequestCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        // Cleared first, so the caller's success handler already sees the member as signed out.
        session.authState.loggedIn = false;
        callback.onSuccess();
    }

    @Override
    public void onError(ABCError abcError) {
        callback.onError(abcError);
    }
}
