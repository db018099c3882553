package app.callback2;

/**
 * Callback of the member info request.
 */
public interface LoginCallback {
}
