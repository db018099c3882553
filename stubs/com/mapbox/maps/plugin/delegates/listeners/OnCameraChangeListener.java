// Stand-in for Mapbox Maps' OnCameraChangeListener (not served).
package com.mapbox.maps.plugin.delegates.listeners;

import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;

public interface OnCameraChangeListener {
    void onCameraChanged(CameraChangedEventData eventData);
}
