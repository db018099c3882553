// Stand-in for androidx.core's ViewCompat.AccessibilityViewProperty (package-private there), under the name the project calls.
package accessibility;

import android.view.View;

/**
 * Unlike the androidx core class, this has no get or set that chooses framework or tag storage by
 * SDK level.
 */
public abstract class TagProperty {
    public final int tagKey;
    public final Class type;
    public final int contentChangeType;
    public final int frameworkMinimumSdk;

    public TagProperty(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
    }

    public abstract Object frameworkGet(View view);

    public abstract void frameworkSet(View view, Object value);

    public abstract boolean shouldUpdate(Object newValue, Object oldValue);

    public static boolean booleanNullToFalseEquals(Boolean a, Boolean b) {
        return (a != null && a) == (b != null && b);
    }
}
