/*
 * Mutable holder of the platform signal, which stays null until assigned, and a flag that records
 * a cancel request.
 */
package cancellation;

import android.os.CancellationSignal;

/**
 * A cancel request that may come before the platform signal exists.
 */
public final class CancelState {
    public CancellationSignal cancellationSignal;
    public boolean canceled;
}
