/*
 * Lists whether GPS is off, on without a location, or on with a location.
 */
package ca.belletro.ab.provider.model;

public enum GPSStatus {
    GPS_ON_NO_LOCATION,
    GPS_ON_WITH_LOCATION,
    GPS_OFF
}
