// Stand-in for Mapbox Maps' RendererSetupErrorListener (not served).
package com.mapbox.maps.renderer;

public interface RendererSetupErrorListener {
}
