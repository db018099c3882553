// Stand-in for Mapbox Maps' TransitionOptions (not served): style transition timing.
package com.mapbox.maps;

public final class TransitionOptions {
}
