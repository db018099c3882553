// Stand-in for Mapbox Common's Google live tracking client (not served): the members the project calls.
package com.mapbox.common.location;

public final class GoogleLiveTrackingClient extends BaseLiveTrackingClient {
    /** Whether an invalid Play services version is to be skipped: never here. */
    public static boolean f() {
        return false;
    }

    public static final class Companion {
        public interface ResolveSkipInvalidVersion {
            boolean invoke();
        }
    }
}
