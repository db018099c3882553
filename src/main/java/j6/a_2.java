/*
 * An identity helper: C returns the exact string it is given, so values passed through it stay as
 * they are.
 */
package j6;

/**
 * The hidden-string call. Values pass through unchanged: nothing is decoded here, and the settings and
 * stored values it is handed are plain (see BundleUtils.encode).
 */
public final class a_2 implements com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy {

    public static String C(String value) {
        return value;
    }
}
