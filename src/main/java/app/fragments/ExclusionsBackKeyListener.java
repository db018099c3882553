/*
 * Back-key handler for the exclusions confirmation view: when the back key is released, it sends a
 * BaseActivity host to its home activity.
 */
package app.fragments;

import android.view.KeyEvent;
import android.view.View;

import ca.belletro.ab.common.BaseActivity;

public final class ExclusionsBackKeyListener implements View.OnKeyListener {
    public final ExclusionsConfirmationFragment fragment;

    public ExclusionsBackKeyListener(ExclusionsConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Releasing the back key returns to the home screen
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment.getActivity() instanceof BaseActivity) {
                ((BaseActivity) fragment.getActivity()).navigateToHomeActivity();
            }
            // Any back release returns true, even when the host is not a BaseActivity, so the
            // event is consumed; other keys and the key-down event return false.
            return true;
        }
        return false;
    }
}
