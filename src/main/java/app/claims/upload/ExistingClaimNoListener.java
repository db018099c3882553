package app.claims.upload;

import android.content.DialogInterface;

/**
 * Onclick Listener once user clicks NO Button in the existing claim Alert Dialog.
 */
public final class ExistingClaimNoListener implements DialogInterface.OnClickListener {
    public final ExistingClaimCheckCallback         callback;

    public ExistingClaimNoListener(ExistingClaimCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Recording NO makes submit use the regular document upload form.
        callback.host.fragment.scExistingClaim.setSetScExistingUserSelection(false);
    }
}
