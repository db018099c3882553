/*
 * Click handler for the rate-app dialog's store button. It fires an ACTION_VIEW intent for the
 * stored Uri from the RateAppActivity and logs an error when nothing can handle it. It then
 * cancels the dialog and finishes the activity.
 */
package app.actions2;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.urbanairship.actions.RateAppActivity;

import logging.Logger;

/**
 * Listener for the rate app dialog store button. Opens the store link and finishes
 * the activity.
 */
public final class RateAppStoreListener implements DialogInterface.OnClickListener {

    public final RateAppActivity activity;
    public final Uri uri;

    public RateAppStoreListener(@NonNull RateAppActivity activity, @NonNull Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateAppActivity activity = this.activity;
        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(viewIntent);
        } catch (ActivityNotFoundException e) {
            Logger.error(e, "No web browser available to handle request to open the store link.");
        }

        dialog.cancel();
        activity.finish();
    }
}
