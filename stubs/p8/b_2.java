// Stand-in for Firebase Crashlytics internal log file manager (not served), under the shrunk name the project calls.
package p8;

import android.content.Context;

public final class b_2 {
    public final Context a;
    public final Object b;
    public final Object c;

    public b_2(Context a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
