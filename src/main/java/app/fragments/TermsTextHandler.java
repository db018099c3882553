/*
 * Callback for the terms-of-use text request that holds the fragment and the text view the result
 * is meant for.
 */
package app.fragments;

import android.widget.TextView;

import app.callback2.TextCallback;

public final class TermsTextHandler implements TextCallback {
    public final TermsOfUseFragment fragment;
    public final TextView textView;

    public TermsTextHandler(TermsOfUseFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }
}
