// Stand-in for Firebase Crashlytics internal IdManager (not served), under the shrunk name the project calls.
package o8;

import android.content.Context;

import java.util.UUID;

import j9.e_2;

public final class e0_2 {
    /** Characters removed from device values before use. */
    public static final String h = "[^\\p{Alnum}]";

    public final Context a;
    public final String b;
    public final e_2 c;
    public final a0 d;
    private String uuid;

    public e0_2(Context a, String b, e_2 c, a0 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The installation id, made once. */
    public synchronized String d() {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }
}
