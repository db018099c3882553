// Stand-in for Mapbox Common's telemetry properties (not served): the callback member the project calls.
package com.mapbox.common;

public final class MmeTelemetryProperties {
    public static final class Companion {
        /** Telemetry properties result; the stand-in sends no telemetry. */
        public static void a(Object callback, EventsServiceError error) {
        }
    }
}
