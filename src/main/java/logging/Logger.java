package logging;

import android.util.Log;

/**
 * Writes warnings and errors to the system log.
 */
public final class Logger {
    static final String TAG = "Logger";

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }
}
