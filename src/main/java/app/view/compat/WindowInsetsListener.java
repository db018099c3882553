package app.view.compat;

import android.view.View;

/**
 * Takes a view and its insets wrapper and returns a wrapper.
 */
public interface WindowInsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
