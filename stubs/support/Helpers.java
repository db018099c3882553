// Stand-in for the outside helper ThemedActivity asks before applying its styles (not served; the project shows only
// these two calls): off, so nothing is registered.
package support;

import android.app.Activity;

public final class Helpers {
    public static boolean isEnabled() {
        return false;
    }

    public static void register(Activity activity) {
    }
}
