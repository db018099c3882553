/*
 * Draws a pointed bump centred on the edge in place of a straight line. The shape is built from a
 * size reduced by 0.001.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public final class CornerEdgeTreatment extends EdgeTreatment {
    public final float sizeOffset;

    public CornerEdgeTreatment(float size) {
        this.sizeOffset = size - 0.001f;
    }

    @Override // app.shape.EdgeTreatment
    public final void applyEdge(float length, float center, float fraction, ShapePath path) {
        double d = this.sizeOffset;
        float halfWidth = (float) ((Math.sqrt(2.0d) * d) / 2.0d);
        // The height equals halfWidth, since d² − d²/2 = d²/2. For d = 10 this gives halfWidth ≈
        // 7.07, apex y ≈ −4.14 and base y ≈ 2.93, so the path runs from (center−7.07, 2.93) to the
        // apex and on to (center+7.07, 2.93).
        float height = (float) Math.sqrt(Math.pow(d, 2.0d) - Math.pow(halfWidth, 2.0d));
        path.reset(center - halfWidth, ((float) (-((Math.sqrt(2.0d) * d) - d))) + height, 270.0f, 0.0f);
        path.lineTo(center, (float) (-((Math.sqrt(2.0d) * d) - d)));
        path.lineTo(center + halfWidth, ((float) (-((Math.sqrt(2.0d) * d) - d))) + height);
    }
}
