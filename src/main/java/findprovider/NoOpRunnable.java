/*
 * A Runnable with an empty run, wrapped by AddHealthProviderFragment's change callback.
 */
package findprovider;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
