/*
 * Handles a dialog button press by dispatching on the kind given at construction and casting the
 * stored object to the type that kind expects: a blocked-or-grace-member activity to log out, a
 * sign-in fragment, or an attribution dialog manager. A mismatched object throws
 * ClassCastException at the cast.
 */
package app.home;

import android.content.DialogInterface;

import apptentive.com.android.feedback.Apptentive;

import app.fragments.SignInFragment;
import app.request.LogoutRequest;
import app.session.LogoutAction;
import app.session.UserSession;

import ca.belletro.ab.session.views.activities.HomeActivityBlockedOrGraceMember;

import com.mapbox.maps.plugin.attribution.AttributionDialogManagerImpl;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object o;

    public HomeDialogClickListener(Object o, int kind) {
        this.kind = kind;
        this.o = o;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                onYesClicked((HomeActivityBlockedOrGraceMember) o);
                break;

            case 1:
                onNoClicked((SignInFragment) o);
                break;

            // Any kind other than 0 or 1 lands here, and only this branch receives the dialog and
            // the pressed button index.
            default:
                onAttributionDialogClicked((AttributionDialogManagerImpl) o, dialogInterface, i);
                break;
        }
    }

    /***
     * Shows the progress bar, starts the logout request and engages the session complete event
     */
    private static void onYesClicked(HomeActivityBlockedOrGraceMember activity) {
        // The progress bar is shown before the logout request is built, and the session-complete
        // event is engaged at once rather than after the result, which reaches the activity
        // through BlockedMemberResultCallback.
        activity.showProgressBar();
        UserSession session = UserSession.getInstance();
        BlockedMemberResultCallback callback = new BlockedMemberResultCallback(activity);
        new LogoutRequest(new LogoutAction(session, callback));
        Apptentive.engage("session_complete");
    }

    private static void onNoClicked(SignInFragment fragment) {
        // The call's only effect is a NullPointerException when sessionManager is null.
        fragment.sessionManager.getClass();
    }

    private static void onAttributionDialogClicked(AttributionDialogManagerImpl impl, DialogInterface dialogInterface, int i) {
        AttributionDialogManagerImpl.a(impl, dialogInterface, i);
    }
}
