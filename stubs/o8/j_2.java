// Stand-in for Firebase Crashlytics internal crash handler of the controller (not served), under the shrunk name the project calls.
package o8;

public final class j_2 {
    public final r_2 a;

    public j_2(r_2 a) {
        this.a = a;
    }
}
