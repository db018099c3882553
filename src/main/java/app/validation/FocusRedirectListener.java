package app.validation;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Listener to redirect the focus on the EditText nested inside the TextInputLayout
 */
public final class FocusRedirectListener implements View.OnFocusChangeListener {

    /**
     * Attached to each TextInputLayout so focus on the layout moves into its EditText.
     */
    public FocusRedirectListener () {}

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // The cast assumes this listener is set only on TextInputLayout views, as bindLayout
            // does.
            final TextInputLayout target = ((TextInputLayout)v);
            target.getEditText().requestFocus();
        }
    }
}
