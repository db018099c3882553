// Stand-in for Mapbox Maps' telemetry (not served): the events-service callbacks the project calls; nothing is sent.
package com.mapbox.maps.module.telemetry;

import com.mapbox.common.EventsServiceError;

public final class MapTelemetryImpl {
    public static void b(EventsServiceError error) {
    }

    public static void c(EventsServiceError error) {
    }
}
