/*
 * Receives the result of a cookie removal and always reports success to the stored
 * RequestCallback, whatever the removed flag says.
 */
package app.session;

import android.webkit.ValueCallback;

import app.callback2.RequestCallback;

/**
 * Tells the logout's callback once the cookie removal has completed.
 */
public final class CookiesClearedCallback implements ValueCallback<Boolean> {
    public final LogoutAction owner;
    public final RequestCallback callback;

    public CookiesClearedCallback(LogoutAction owner, RequestCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Boolean removed) {
        callback.onSuccess();
    }
}
