// Stand-in for Mapbox Maps' StyleContract (not served): the image extension that ImageUtils binds.
package com.mapbox.maps.extension.style;

public interface StyleContract {
    interface StyleImageExtension {
        void bindTo(StyleInterface style);
    }
}
