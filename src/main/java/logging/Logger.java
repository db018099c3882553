/*
 * Thin static wrappers over android.util.Log. The untagged overloads use the fixed "Logger" tag,
 * and the others log under the given tag's name.
 */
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

    public static void info(String message, Object... args) {
        // The message is a format pattern, so info("%d items", 3) logs "3 items".
        Log.i(TAG, String.format(message, args));
    }

    public static void error(Throwable throwable, String message) {
        Log.e(TAG, message, throwable);
    }

    public static void info(util.BundleUtils.Tag tag, String message) {
        Log.i(tag.name, message);
    }

    public static void verbose(util.BundleUtils.Tag tag, String message) {
        Log.v(tag.name, message);
    }

    public static void error(util.BundleUtils.Tag tag, String message, Throwable throwable) {
        Log.e(tag.name, message, throwable);
    }
}
