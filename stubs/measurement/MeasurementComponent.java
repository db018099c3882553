// Stand-in for the measurement client's component (not served), under the name the project calls.
package measurement;

import android.os.Handler;
import android.os.Looper;

public class MeasurementComponent {
    public MeasurementService service;
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    /** Where the logging steps run. */
    public Handler getScheduler() {
        return scheduler;
    }
}
