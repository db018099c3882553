/*
 * When the dialog is shown, posts a DialogActions action with id 2 for it to the current thread's
 * looper with no delay, so the action runs after onShow returns.
 */
package analytics;

import android.content.DialogInterface;
import android.os.Handler;

public final class DelayedDismissOnShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialog) {

        new Handler().postDelayed(new androidx.activity.DialogActions(dialog, 2), 0L);

    }
}
