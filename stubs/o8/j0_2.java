// Stand-in for Firebase Crashlytics internal SessionReportingCoordinator (not served), under the shrunk name the project calls.
package o8;

import android.content.Context;

public final class j0_2 {
    public static j0_2 c(Context context, e0_2 idManager, m6.d fileStore, a_2 appData, p8.b_2 logManager,
            k0_2 resolver, x8.a_2 trimmer, v8.b_2 settings) {
        return new j0_2();
    }
}
