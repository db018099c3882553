// Stand-in for Mapbox Maps' scale bar plugin (not served).
package com.mapbox.maps.plugin.scalebar;

public final class ScaleBarPlugin {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
