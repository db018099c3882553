/*
 * Cancel handler for the rate-app dialog, also reached when the user backs out of it. It cancels
 * the dialog and finishes the RateAppActivity.
 */
package app.actions2;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.urbanairship.actions.RateAppActivity;

/**
 * Listener for the rate app dialog dismiss action. Finishes the activity.
 */
public final class RateAppDismissListener implements DialogInterface.OnCancelListener {

    public final RateAppActivity activity;

    public RateAppDismissListener(@NonNull RateAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Dialog.cancel notifies its cancel listener only once, so this call does not re-enter
        // onCancel.
        dialog.cancel();
        activity.finish();
    }
}
