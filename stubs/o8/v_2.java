// Stand-in for Firebase Crashlytics internal CrashlyticsCore (not served), under the shrunk name the project calls.
package o8;

import android.content.Context;

import com.google.android.gms.location.u0_2;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.ExecutorService;

public final class v_2 {
    public final Context a;
    public final a0 b;
    public u0_2 d;
    public u0_2 e;
    public r_2 f;
    public final e0_2 g;
    public m8.a_2 i;
    public final ExecutorService j;
    public final f_2 k;
    public l8.a_2 l;

    public v_2(FirebaseApp app, e0_2 g, l8.c_2 analytics, a0 b, Object breadcrumbSource, Object eventLogger,
            ExecutorService j) {
        this.a = app.getApplicationContext();
        this.g = g;
        this.b = b;
        this.j = j;
        this.k = new f_2(j);
    }

    /** The file store of the log files. */
    public static final class b_2 {
        public final m6.d a;

        public b_2(m6.d a) {
            this.a = a;
        }
    }
}
