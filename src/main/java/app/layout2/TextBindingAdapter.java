/*
 * Static helpers for binding text. bindText only forwards to setText, which skips writes that
 * would not change what is shown.
 */
package app.layout2;

import android.widget.TextView;

/** Binding adapters for the text of a TextView. */
public final class TextBindingAdapter {
    /** Sets the text only when it differs from what the view shows, so an edited field keeps its cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        // Equal references, null against an empty view, and equal string content all count as
        // unchanged. For example, a new String "5" against a view showing "5" is skipped, while
        // null against a view showing "5" reaches setText.
        if (text == old || (text == null && old.length() == 0) || (text != null && text.toString().equals(old.toString()))) {
            return;
        }
        view.setText(text);
    }

    public static void bindText(TextView view, CharSequence text) {
        setText(view, text);
    }
}
