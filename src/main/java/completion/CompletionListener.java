/*
 * A single-method callback that reports the end of some work to its caller.
 */
package completion;

/**
 * Told once a piece of work ends; the exception is null on success.
 */
public interface CompletionListener {
    void onComplete(Exception exception);
}
