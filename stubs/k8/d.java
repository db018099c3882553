// Stand-in for Firebase Crashlytics internal deferred start-up work (not served), under the shrunk name the project calls.
package k8;

import java.util.concurrent.Callable;

import o8.v_2;
import v8.b_2;

public final class d implements Callable<Object> {
    public final boolean a;
    public final v_2 b;
    public final b_2 c;

    public d(boolean a, v_2 b, b_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object call() {
        return null;
    }
}
