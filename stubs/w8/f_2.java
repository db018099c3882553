// Stand-in for Firebase Crashlytics internal settings request (not served), under the shrunk name the project calls.
package w8;

import o8.e0_2;

public final class f_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final e0_2 e;
    public final String f;
    public final String g;
    public final String h;
    public final int i;

    public f_2(String a, String b, String c, String d, e0_2 e, String f, String g, String h, int i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
