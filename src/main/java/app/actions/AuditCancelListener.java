/*
 * One dialog button listener shared by several dialogs. The variant given at construction picks
 * one action, and target is cast to the type that action needs, so each creator must pair the
 * right target with its variant. Variants other than 3, 4 and 5 do nothing, and the dialog and
 * button arguments are not read.
 */
package app.actions;

import android.content.DialogInterface;

import apptentive.com.android.feedback.Apptentive;

import app.fragments.BaseActivityClickListener;
import app.fragments.HomeFragment;
import app.fragments.LoadingPlanFragment;
import app.home.HomeResultCallback;
import app.request.LogoutRequest;
import app.session.LogoutAction;
import app.session.UserSession;

import ca.belletro.ab.session.views.activities.HomeActivity;
import ca.belletro.ab.session.views.activities.LandingPageActivity;

/**
 * Dialog button listener; the variant picks the action and the type the target must have.
 */
public final class AuditCancelListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int variant;

    public AuditCancelListener(Object target, int variant) {
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 3: {
                // Sign-out confirmed.
                HomeActivity activity = (HomeActivity) target;
                // Shown before the logout request starts, and HomeResultCallback gets the same
                // activity for the answer.
                activity.showProgressBar();
                // LogoutAction gets the session singleton along with the result callback, so the
                // logout answer can act on the session.
                new LogoutRequest(new LogoutAction(UserSession.getInstance(), new HomeResultCallback(activity)));
                // The event is sent as soon as logout is requested, without waiting for the
                // answer.
                Apptentive.engage("session_complete");
                break;
            }
            case 4:
                // Respond to the pending plan change.
                new BaseActivityClickListener((HomeFragment) target).onClick();
                break;
            case 5:
                // A plan that can't be loaded fully leaves the member on the no-access screens.
                ((LandingPageActivity) ((LoadingPlanFragment) target).getActivity()).navigateToNoAccessHomeActivity();
                break;
        }
    }
}
