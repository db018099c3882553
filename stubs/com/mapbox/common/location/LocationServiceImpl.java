// Stand-in for Mapbox Common's location service (not served): the member the project calls.
package com.mapbox.common.location;

public final class LocationServiceImpl {
    /** The live tracking client for a provider and lifecycle mode; the stand-in has one plain client. */
    public static Object a(LocationServiceImpl service, String provider, BaseLiveTrackingClient.LifecycleMode mode) {
        return new BaseLiveTrackingClient();
    }
}
