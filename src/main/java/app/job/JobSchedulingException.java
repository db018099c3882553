/*
 * Checked exception for failed job scheduling, carrying a default message or a message and cause.
 */
package app.job;

public final class JobSchedulingException extends Exception {

    public JobSchedulingException(String message, Exception cause) {
        super(message, cause);
    }

    public JobSchedulingException() {
        super("Android JobScheduler failed to schedule job.");
    }
}
