/*
 * Forwards the edited text as a String to listener after each change; the before and during hooks
 * do nothing.
 */
package app.validation;

import android.text.Editable;
import android.text.TextWatcher;

import callbacks.ValueCallback;

/**
 * Text watcher to invoke the supplied callback when the Text value has been changed
 */
public final class TextChangeWatcher implements TextWatcher {

    public final ValueCallback<String> listener;

    public TextChangeWatcher(final ValueCallback<String> listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (listener != null) {
            // s.toString() gives the full current text, not just the changed span; a null listener
            // is skipped.
            listener.run(s.toString());
        }
    }
}
