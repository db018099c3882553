// Stand-in for Mapbox Maps' CameraChangedEventData (not served).
package com.mapbox.maps.extension.observable.eventdata;

public final class CameraChangedEventData {
}
