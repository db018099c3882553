/*
 * Wraps a HomeActivity in a Runnable that starts a claim submission through ClaimManager when run,
 * picking the entry point from the stored action id.
 */
package app.menu;

import ca.belletro.ab.session.views.activities.HomeActivity;

import app.claims3.ClaimManager;

/**
 * Starts a claim submission: actionId 0 uses the general entry point, and any other value uses the
 * home-screen entry point.
 */
public final class StartSubmitClaimTask implements Runnable {
    /**
     * Fixed at construction, so a task always takes the same branch however often it runs.
     */
    public final int actionId;
    public final HomeActivity activity;

    public StartSubmitClaimTask(HomeActivity homeActivity, int i) {
        this.actionId = i;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        HomeActivity homeActivity = this.activity;
        // Only 0 selects startSubmitClaim; every other id, negatives included, falls to the
        // home-screen entry point.
        switch (i) {
            case 0:
                // getInstance is called only for its side effect of making sure the manager exists
                // before the static call.
                ClaimManager.getInstance().getClass();
                ClaimManager.startSubmitClaim(homeActivity);
                return;
            default:
                ClaimManager.getInstance().getClass();
                ClaimManager.startSubmitClaimFromHome(homeActivity);
                return;
        }
    }
}
