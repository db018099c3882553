/*
 * Single-method callback that maps one ContentInfoCompat to another, with no View involved.
 */
package app.view.compat;

import androidx.core.view.ContentInfoCompat;

public interface ContentReceiver {
    ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfo);
}
