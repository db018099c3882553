/*
 * Runs one of two actions against a BaseActivity: kind 0 turns off the task-switcher screen
 * preview, and any other kind starts claim submission through ClaimManager with that activity.
 */
package ca.belletro.ab.common;

import app.claims3.ClaimManager;

public final class BaseActivityRunnable implements Runnable {
    public final int kind;
    public final BaseActivity activity;

    public BaseActivityRunnable(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                activity.disableTaskSwitcherScreenPreview();
                return;
            default:
                ClaimManager.getInstance();
                ClaimManager.startSubmitClaim(activity);
                return;
        }
    }
}
