// Stand-in for Firebase Crashlytics internal cached settings store (not served), under the shrunk name the project calls.
package l3;

public final class k_2 {
    public final Object a;

    public k_2(Object a) {
        this.a = a;
    }
}
