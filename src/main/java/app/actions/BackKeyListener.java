/*
 * Handles key events for the confirmation fragment. Releasing the back key sends the host's
 * activity to the home screen when that activity is a BaseActivity, and consumes the event.
 */
package app.actions;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import ca.belletro.ab.common.BaseActivity;

public final class BackKeyListener implements View.OnKeyListener {

    public final SCSubmitClaimConfirmationFragment host;

    public BackKeyListener(SCSubmitClaimConfirmationFragment host) {
        this.host = host;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        Fragment fragment = host;
        boolean handled = true;
        // The back key's down event and all other keys return false. The back release returns true
        // even when the activity is not a BaseActivity and no navigation happens.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (fragment.getActivity() instanceof BaseActivity) {
                ((BaseActivity) fragment.getActivity()).navigateToHomeActivity();
            }
        } else {
            handled = false;
        }
        return handled;
    }

}
