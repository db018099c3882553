// Stand-in for Mapbox Maps' OnMapIdleListener (not served).
package com.mapbox.maps.plugin.delegates.listeners;

import com.mapbox.maps.extension.observable.eventdata.MapIdleEventData;

public interface OnMapIdleListener {
    void onMapIdle(MapIdleEventData eventData);
}
