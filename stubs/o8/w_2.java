// Stand-in for Firebase Crashlytics internal start-up marker check (not served), under the shrunk name the project calls.
package o8;

import java.util.concurrent.Callable;

public final class w_2 implements Callable<Boolean> {
    public final v_2 a;

    public w_2(v_2 a) {
        this.a = a;
    }

    /** Removes the initialization marker; true when it was there. */
    @Override
    public Boolean call() {
        return a.d.b().delete();
    }
}
