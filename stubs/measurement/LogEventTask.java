// Stand-in for the measurement client's event logging step (not served), under the name the project calls.
package measurement;

import android.os.Bundle;
import android.util.Log;

public final class LogEventTask implements Runnable {
    public final EventLogger logger;
    public final String name;
    public final Bundle params;

    public LogEventTask(EventLogger logger, String name, Bundle params) {
        this.logger = logger;
        this.name = name;
        this.params = params;
    }

    /** Writes the event to the log. */
    @Override
    public void run() {
        Log.d("measurement", name + " " + params);
    }
}
