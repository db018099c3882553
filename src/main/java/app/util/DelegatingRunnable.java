/*
 * Runnable adapter that calls execute() on the ScheduledTask it was given each time it runs.
 */
package app.util;

public final class DelegatingRunnable implements Runnable {

    private final ScheduledTask target;

    public DelegatingRunnable(ScheduledTask target) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.execute();
    }
}
