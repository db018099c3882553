/*
 * Click handler for the rate-app dialog's cancel button. It cancels the dialog and then finishes
 * the RateAppActivity it was built with, ending that screen.
 */
package app.actions2;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.urbanairship.actions.RateAppActivity;

/**
 * Listener for the rate app activity cancel button. Finishes the activity.
 */
public final class RateAppCancelListener implements DialogInterface.OnClickListener {

    public final RateAppActivity activity;

    public RateAppCancelListener(@NonNull RateAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closing the dialog first means it is gone before its host activity finishes.
        dialog.cancel();
        activity.finish();
    }
}
