package app.view.compat;

import android.view.View;

/**
 * Takes a view and its content wrapper and returns a wrapper.
 */
public interface ContentInfoListener {
    ContentInfoWrapper onReceiveContentInfo(View view, ContentInfoWrapper contentInfo);
}
