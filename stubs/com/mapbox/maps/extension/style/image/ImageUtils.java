// Stand-in for Mapbox Maps' style ImageUtils (not served).
package com.mapbox.maps.extension.style.image;

import com.mapbox.maps.extension.style.StyleContract;
import com.mapbox.maps.extension.style.StyleInterface;

public final class ImageUtils {
    public static void addImage(StyleInterface style, StyleContract.StyleImageExtension image) {
        image.bindTo(style);
    }
}
