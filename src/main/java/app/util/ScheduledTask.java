/*
 * A one-method callback for deferred work, taking and returning nothing.
 */
package app.util;

/**
 * A step run later, through {@link DelegatingRunnable}.
 */
public interface ScheduledTask {
    void execute();
}
