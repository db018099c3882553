// Stand-in for Mapbox Common's TelemetryUtilsResponseCallback (not served).
package com.mapbox.common;

public interface TelemetryUtilsResponseCallback {
    void run(EventsServiceError error);
}
