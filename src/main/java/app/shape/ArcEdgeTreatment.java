/*
 * Cuts the corner with a straight line from (0, size*fraction) to (size*fraction, 0), because sin
 * 90° is 1 and sin 0° is 0. For example, size 10 and fraction 0.5 draw from (0, 5) to (5, 0).
 */
package app.shape;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class ArcEdgeTreatment extends CornerTreatment {
    public final float sizeOffset;

    public ArcEdgeTreatment() {
        this.sizeOffset = -1.0f;
    }

    @Override // com.google.android.material.shape.CornerTreatment
    public final void getCornerPath(float fraction, float size, ShapePath path) {
        path.reset(0.0f, size * fraction, 180.0f, 90.0f);
        double d = size;
        double d2 = fraction;
        float sin = (float) (Math.sin(Math.toRadians(90.0f)) * d * d2);
        float sin2 = (float) (Math.sin(Math.toRadians(0.0f)) * d * d2);
        path.lineTo(sin, sin2);
    }
}
