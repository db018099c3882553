/*
 * Two static string helpers with no shared state.
 */
package androidx.fragment.app;

import android.widget.TextView;

/**
 * Small shared helpers: an empty-field test and a string join.
 */
public final class TextHelpers {

    /** Appends the text and the closing character to the builder and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, String text, char end) {
        // The builder is changed in place, so a caller still holding it sees the appended text
        // too.
        return builder.append(text).append(end).toString();
    }

    /** True when the field holds no text; callers check getText() for null first. */
    public static boolean isEmpty(TextView field) {
        return field.getText().toString().isEmpty();
    }
}
