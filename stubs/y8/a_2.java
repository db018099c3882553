// Stand-in for Firebase Crashlytics internal Unity version provider (not served), under the shrunk name the project calls.
package y8;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context a) {
        this.a = a;
    }
}
