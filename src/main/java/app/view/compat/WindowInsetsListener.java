/*
 * Callback that takes a View and its WindowInsetsCompat and returns a WindowInsetsCompat.
 */
package app.view.compat;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public interface WindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
