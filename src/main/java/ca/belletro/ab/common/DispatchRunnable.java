/*
 * Runs a deferred step on a stored target: kind 0 casts it to TimeoutManager.TimeOutTask and shows
 * its timeout dialog, and any other kind casts it to a String and restarts BaseRequest's timer for
 * it.
 */
package ca.belletro.ab.common;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((TimeoutManager.TimeOutTask) obj).showTimeoutDialog();
                return;
            default:
                BaseRequest.restartTimerForUrlTask((String) obj);
                return;
        }
    }
}
