// Stand-in for Firebase Crashlytics internal settings request headers provider (not served), under the shrunk name the project calls.
package n5;

import android.content.Context;

public final class c_2 {
    public final Context a;

    public c_2(Context a) {
        this.a = a;
    }
}
