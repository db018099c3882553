// Stand-in for Firebase Crashlytics' report file (name and contents) (not served), under the name the project calls.
package q8;

public final class f_2 {
    public final String a;
    public final byte[] b;

    public f_2(String a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
