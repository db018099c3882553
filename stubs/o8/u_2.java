// Stand-in for Firebase Crashlytics internal report flush runnable (not served), under the shrunk name the project calls.
package o8;

public final class u_2 implements Runnable {
    public final v_2 a;
    public final v8.b_2 b;

    public u_2(v_2 a, v8.b_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
    }
}
