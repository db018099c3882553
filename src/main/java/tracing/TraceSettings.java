/*
 * Wraps android.os.Trace.isEnabled so callers can check whether system tracing is on.
 */
package tracing;

import android.os.Trace;

/**
 * Whether system tracing is on.
 */
public final class TraceSettings {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
