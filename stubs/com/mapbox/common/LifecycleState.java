// Stand-in for Mapbox Common's LifecycleState (not served).
package com.mapbox.common;

public enum LifecycleState {
    STARTED, STOPPED
}
