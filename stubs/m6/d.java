// Stand-in for Firebase Crashlytics internal FileStore (not served), under the shrunk name the project calls.
package m6;

import android.content.Context;

public final class d {
    public final Context a;
    public final int b;

    public d(Context a, int b) {
        this.a = a;
        this.b = b;
    }
}
