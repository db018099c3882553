/*
 * Carries a request's outcome back to the blocked-or-grace-member home activity, posting one task
 * to its UI thread on success and a different one on failure.
 */
package app.home;

import androidx.emoji2.text.NavigationActions;

import app.callback2.RequestCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.session.views.activities.HomeActivityBlockedOrGraceMember;

/***
 * Callback of the logout request, handled on the UI thread
 */
public final class BlockedMemberResultCallback implements RequestCallback {
    public final HomeActivityBlockedOrGraceMember member;

    public BlockedMemberResultCallback(HomeActivityBlockedOrGraceMember member) {
        this.member = member;
    }

    @Override
    public final void onSuccess() {
        member.runOnUiThread(new NavigationActions(this, 7));
    }

    @Override
    public final void onError(ABCError error) {
        // The error is dropped here; the posted task receives only this callback, not the error.
        member.runOnUiThread(new androidx.activity.DialogActions(this, 10));
    }
}
