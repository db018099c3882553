// Stand-in for Mapbox Common's LocationClientStartStopCallback (not served).
package com.mapbox.common.location;

public interface LocationClientStartStopCallback {
    void run(LocationError error);
}
