// Stand-in for Mapbox Common's EventsServiceError (not served).
package com.mapbox.common;

public final class EventsServiceError {
}
