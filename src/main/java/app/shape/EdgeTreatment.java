/*
 * The default edge is a straight line to (length, 0), and subclasses replace it with shaped edges.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public class EdgeTreatment {
    public void applyEdge(float length, float center, float fraction, ShapePath path) {
        path.lineTo(length, 0.0f);
    }

    public boolean isCornerEdge() {
        return this instanceof CornerEdgeTreatment;
    }
}
