package ca.belletro.ab.common.interfaces;

import android.location.Location;

/**
 * Receives the outcome of one location lookup: either a detected location or a failure.
 */
public interface LocationManagerCallback {

    /**
     * Execute when the current location is detected.
     *
     * @param location The current location.
     */
    void onLocationDetected(Location location);

    /**
     * Failed to detect the location for the user.
     */
    void onFailedLocationDetect();
}
