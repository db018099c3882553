package app.callback2;

/**
 * Callback of the accept terms of use request.
 */
public interface TermsAcceptListener {
}
