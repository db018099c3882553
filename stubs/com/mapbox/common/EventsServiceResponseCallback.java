// Stand-in for Mapbox Common's EventsServiceResponseCallback (not served).
package com.mapbox.common;

public interface EventsServiceResponseCallback {
    void run(EventsServiceError error);
}
