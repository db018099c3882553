/*
 * Callbacks that decide retry after an exception and handle each status entry.
 */
package app.status;

import app.store.StatusEntry;

/** Listens to status updates. */
public interface StatusListener {

    boolean shouldRetry(Exception exception);

    boolean handleResult(StatusEntry statusResponse);

}
