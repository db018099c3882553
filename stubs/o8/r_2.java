// Stand-in for Firebase Crashlytics internal CrashlyticsController (not served), under the shrunk name the project calls.
package o8;

import android.content.Context;

import com.google.android.gms.location.u0_2;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public final Context a;
    public final Listeners d_3 = new Listeners();
    public Thread.UncaughtExceptionHandler n;

    public r_2(Context a, f_2 worker, e0_2 idManager, a0 arbiter, m6.d fileStore, u0_2 crashMarker, a_2 appData,
            p8.b_2 logManager, v_2.b_2 logStore, j0_2 coordinator, l8.a_2 analytics, m8.a_2 events) {
        this.a = a;
    }

    /** The listeners that the controller keeps. */
    public static final class Listeners {
        public final List<Object> list = new ArrayList<>();

        public void a(Object listener) {
            list.add(listener);
        }
    }
}
