// Stand-in for firebase-common's DefaultHeartBeatInfo (not served), under the name the project calls.
package heartbeat;

import android.content.Context;

public final class HeartBeatInfoProvider {
    public final Context context;

    public HeartBeatInfoProvider(Context context) {
        this.context = context;
    }
}
