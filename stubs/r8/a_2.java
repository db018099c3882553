// Stand-in for Firebase Crashlytics' CrashlyticsReportJsonTransform (not served), under the name the project calls.
package r8;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 {
    public static final d9.d a = new d9.d();

    /** Reads one value from JSON. */
    public interface a_3 {
        Object b(JsonReader reader) throws IOException;
    }
}
