/*
 * Routes a dialog event to one of three home-screen actions, chosen by the kind fixed at
 * construction: asking to confirm sign-out, hiding the ID card and going back, or hiding the ID
 * card and loading all claim types. The value passed to run is treated as the dialog that raised
 * the event.
 */
package app.home;

import android.content.DialogInterface;
import android.view.View;

import app.claims3.ClaimManager;
import app.menu.HomeNavigationAction;
import app.util.DialogUtils;

import callbacks.ValueCallback;

import ca.belletro.ab.session.views.activities.HomeActivity;

/***
 * Catch dialog button events.
 */
public final class DialogButtonListener implements ValueCallback {
    public final int kind;
    public final HomeActivity activity;

    public DialogButtonListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run(Object o) {
        // Only kinds 0 and 1 are matched explicitly; every other value, negatives included, takes
        // the all-claims branch. Each branch casts the argument to DialogInterface, so any other
        // type throws ClassCastException.
        switch (kind) {
            case 0:
                onSignOutClicked((DialogInterface) o, activity);
                break;

            case 1:
                onGoBackClicked((DialogInterface) o, activity);
                break;

            default:
                onAllClaimsClicked((DialogInterface) o, activity);
                break;
        }
    }

    /***
     * Show log out confirmation dialog
     */
    private void onSignOutClicked(@SuppressWarnings("unused") DialogInterface dialogInterface, HomeActivity activity) {
        activity.showSignOutDialog();
    }

    /***
     * Hide id card and go back
     */
    private static void onGoBackClicked(DialogInterface dialogInterface, HomeActivity activity) {
        HomeActivity.hideIdCardAndGoBack(activity, dialogInterface);
    }

    /***
     * Hide the id card, load all claims and dismiss the dialog
     */
    private static void onAllClaimsClicked(DialogInterface dialogInterface, HomeActivity activity) {
        activity.idCardLayout.setVisibility(View.GONE);
        activity.hideIdCard();
        ClaimManager.getInstance().loadClaimTypes(DialogUtils.createOutcomeHandler(activity, new HomeNavigationAction(activity, 2)));
        // The dialog is dismissed only after the claim-type load has been requested and the card
        // hidden.
        dialogInterface.dismiss();
    }
}
