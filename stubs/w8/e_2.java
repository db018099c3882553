// Stand-in for Firebase Crashlytics internal settings data (not served), under the shrunk name the project calls.
package w8;

public final class e_2 implements d {
    public a_2 a;
}
