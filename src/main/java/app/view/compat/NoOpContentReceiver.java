/*
 * ContentReceiver that returns the same ContentInfoCompat object it was given, unchanged.
 */
package app.view.compat;

import androidx.core.view.ContentInfoCompat;

public final class NoOpContentReceiver implements ContentReceiver {

    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfo) {
        return contentInfo;
    }
}
