/*
 * Dialog button listener with an empty click handler, so the dialog's default dismissal on button
 * press is its only effect.
 */
package app.util;

import android.content.DialogInterface;

public final class OkClickListener implements DialogInterface.OnClickListener {

    public OkClickListener() {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
