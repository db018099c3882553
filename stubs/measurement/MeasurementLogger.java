// Stand-in for the measurement client's logger (not served), under the name the project calls.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public final Channel error = new Channel();

    /** One log level. */
    public static final class Channel {
        public void log(String tag, String message) {
            Log.e(tag, message);
        }
    }
}
