/*
 * Acceptance listener that keeps the TermsOfUseFragment it serves and defines no methods of its
 * own.
 */
package app.fragments;

import app.callback2.TermsAcceptListener;

public final class TermsAgreementCallback implements TermsAcceptListener {
    public final TermsOfUseFragment fragment;

    public TermsAgreementCallback(TermsOfUseFragment fragment) {
        this.fragment = fragment;
    }
}
