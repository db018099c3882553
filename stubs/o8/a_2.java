// Stand-in for Firebase Crashlytics internal AppData (not served), under the shrunk name the project calls.
package o8;

public final class a_2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final y8.a_2 g;

    public a_2(String a, String b, String c, String d, String e, String f, y8.a_2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
