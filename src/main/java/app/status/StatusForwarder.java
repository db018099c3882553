/*
 * A StatusListener that never asks for a retry on exceptions and reports through handleResult
 * whether it consumed an entry.
 */
package app.status;

import com.google.android.gms.tasks.TaskCompletionSource;
import app.store.StatusEntry;

/** Hands the entry's value to the sink once its status is 3, 4 or 5. */
public final class StatusForwarder implements StatusListener {

    public final TaskCompletionSource<String> sink;

    public StatusForwarder(TaskCompletionSource<String> sink) {
        this.sink = sink;
    }

    @Override
    public boolean shouldRetry(Exception exception) {
        return false;
    }

    @Override
    public boolean handleResult(StatusEntry statusResponse) {
        // Any other status, for example 2, returns false and leaves the task incomplete.
        if (statusResponse.getStatus() != 3 && statusResponse.getStatus() != 4 && statusResponse.getStatus() != 5) {
            return false;
        }

        this.sink.setResult(statusResponse.value);
        // True tells the caller this entry completed the task.
        return true;
    }
}
