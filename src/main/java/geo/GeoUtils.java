/*
 * A static helper that measures map distances with Android's Location API.
 */
package geo;

import android.location.Location;

import com.mapbox.geojson.Point;

/**
 * Distances between map points.
 */
public final class GeoUtils {

    private GeoUtils() {
    }

    /** Straight-line distance between the two points, in kilometres. */
    public static double distanceBetween(Point from, Point to) {
        // Location.distanceBetween writes metres into results[0], so 1500 metres becomes 1.5 km
        // after dividing by 1000.
        float[] results = new float[1];
        Location.distanceBetween(from.latitude(), from.longitude(), to.latitude(), to.longitude(), results);
        return results[0] / 1000d;
    }
}
