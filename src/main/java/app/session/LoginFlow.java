/*
 * Pairs the session to fill with the ResultCallback to tell afterwards. UserSession builds one for
 * each member info request and wraps a callback that marks the member signed in.
 */
package app.session;

import app.callback2.LoginCallback;
import app.callback2.ResultCallback;

/**
 * Callback of the member info request: the answer goes into the session, then to resultCallback.
 */
public final class LoginFlow implements LoginCallback {
    public final UserSession session;
    public final ResultCallback resultCallback;

    public LoginFlow(UserSession session, ResultCallback resultCallback) {
        this.session = session;
        this.resultCallback = resultCallback;
    }
}
