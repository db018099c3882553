/*
 * Runnable that builds and shows an error alert on the stored activity, with the given message, a
 * fixed error title and an OK button.
 */
package app.util;

import android.app.Activity;
import android.app.AlertDialog;

import ca.belletro.ab.R;

public final class ErrorDialogRunnable implements Runnable {

    private final Activity activity;
    private final String message;

    public ErrorDialogRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        final Activity activityToRun = activity;
        final String messageToShow = message;
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(activityToRun);
        alertBuilder.setMessage(messageToShow);
        alertBuilder.setTitle(R.string.alert_Error_Title);
        alertBuilder.setPositiveButton(R.string.alert_OK, new OkClickListener());
        AlertDialog alertDialog = alertBuilder.create();
        // Not cancelable, so back presses and outside taps leave it open; it closes through the
        // button, whose listener does nothing itself.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
