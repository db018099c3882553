/*
 * Static helpers that set an accessibility node's traversal order after a view and write a
 * network-access flag into a bundle.
 */
package app.job;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Helper class for API compatibility. */
public final class JobCompat {

    public static void setTraversalAfter(View view, AccessibilityNodeInfo nodeInfo) {
        nodeInfo.setTraversalAfter(view);
    }

    public static void putNetworkAccessRequired(PersistableBundle extras, boolean isRequired) {
        // Overwrites any earlier value under this key.
        extras.putBoolean("EXTRA_IS_NETWORK_ACCESS_REQUIRED", isRequired);
    }

}
