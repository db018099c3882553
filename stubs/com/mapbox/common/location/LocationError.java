// Stand-in for Mapbox Common's LocationError (not served).
package com.mapbox.common.location;

public final class LocationError {
    public final String message;

    public LocationError(String message) {
        this.message = message;
    }
}
