// Stand-in for Firebase Crashlytics internal middle-out trimming strategy (not served), under the shrunk name the project calls.
package x8;

public final class a_2 {
    public final b_2[] a;

    public a_2(b_2[] a) {
        this.a = a;
    }
}
