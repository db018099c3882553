/*
 * Callback that takes a View and a ContentInfoCompat and returns a ContentInfoCompat.
 */
package app.view.compat;

import android.view.View;

import androidx.core.view.ContentInfoCompat;

public interface ContentInfoListener {
    ContentInfoCompat onReceiveContentInfo(View view, ContentInfoCompat contentInfo);
}
