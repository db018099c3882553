// Stand-in for the measurement client's event logger (not served), under the name the project calls.
package measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, Bundle params);
}
