// Stand-in for Mapbox Maps' MapIdleEventData (not served).
package com.mapbox.maps.extension.observable.eventdata;

public final class MapIdleEventData {
}
