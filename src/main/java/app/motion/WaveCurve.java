/*
 * Collects keyed points of a wave, each holding a frame time and three floats, and fits a CurveFit
 * over them. Call addPoint for each point, then buildCurve; buildCurve sorts the points by time,
 * keeps one per distinct time, scales the times and sets curve. waveValue evaluates the wave shape
 * chosen through addPoint at a given progress.
 */
package app.motion;

import androidx.constraintlayout.motion.utils.CurveFit;

import java.text.DecimalFormat;

public abstract class WaveCurve {
    public int waveShape = 0;
    public String name;
    /**
     * Holds up to ten points, so at most ten addPoint calls before buildCurve.
     */
    public final int[] times = new int[10];
    public CurveFit curve;
    public final float[][] values = new float[10][3];
    public final float[] scratch = new float[3];
    public int pointCount;
    public boolean dirty = false;
    public float cachedValue = Float.NaN;
    public long curveId;

    public final float waveValue(float progress) {
        // The default branch (shape 0, or any value outside 1 to 6) is sin(2πp) and shape 5 is
        // cos(2πp). Shape 3 at p=0.25 gives (1.5 % 2) - 1 = 0.5, and shape 4 gives 1 - 1.5 = -0.5.
        // Shape 6 gives 1 at p=0.25 and 0 at p=0.
        switch (this.waveShape) {
            case 1:
                return Math.signum(progress * 6.2831855f);
            case 2:
                return 1.0f - Math.abs(progress);
            case 3:
                return (((progress * 2.0f) + 1.0f) % 2.0f) - 1.0f;
            case 4:
                return 1.0f - (((progress * 2.0f) + 1.0f) % 2.0f);
            case 5:
                return (float) Math.cos(progress * 6.2831855f);
            case 6:
                float x = 1.0f - Math.abs(((progress * 4.0f) % 4.0f) - 2.0f);
                return 1.0f - x * x;
            default:
                return (float) Math.sin(progress * 6.2831855f);
        }
    }

    public void addPoint(int frame, float value, float offset, int type, float offset2) {
        this.times[this.pointCount] = frame;
        this.values[this.pointCount][0] = value;
        this.values[this.pointCount][1] = offset;
        this.values[this.pointCount][2] = offset2;
        // Keeps the largest type seen, so adding points of type 2 and then 5 leaves the whole
        // curve at shape 5.
        this.waveShape = Math.max(this.waveShape, type);
        this.pointCount++;
    }

    public void buildCurve(int curveType) {
        // With no points, only an error is printed and curve keeps its previous value.
        if (this.pointCount == 0) {
            System.err.println("Error no points added to " + this.name);
            return;
        }
        // Iterative quicksort of the added points by time; each value row moves with its time
        int[] stack = new int[this.times.length + 10];
        // Ranges are pushed as high then low, so each pop reads low first; the stack has ten slots
        // beyond the point capacity.
        stack[0] = this.pointCount - 1;
        stack[1] = 0;
        int top = 2;
        while (top > 0) {
            int low = stack[--top];
            int high = stack[--top];
            if (low < high) {
                int pivot = this.times[high];
                int store = low;
                // Moves times no greater than the pivot ahead of store, carrying the matching
                // value rows along; for example, times 30, 10, 20 end as 10, 20, 30.
                for (int k = low; k < high; k++) {
                    int time = this.times[k];
                    if (time <= pivot) {
                        this.times[k] = this.times[store];
                        this.times[store] = time;
                        float[] row = this.values[store];
                        this.values[store] = this.values[k];
                        this.values[k] = row;
                        store++;
                    }
                }
                int swapTime = this.times[store];
                this.times[store] = this.times[high];
                this.times[high] = swapTime;
                float[] swapRow = this.values[store];
                this.values[store] = this.values[high];
                this.values[high] = swapRow;
                stack[top++] = store - 1;
                stack[top++] = low;
                stack[top++] = high;
                stack[top++] = store + 1;
            }
        }

        // For example, sorted times 0, 50, 50, 100 give len 3.
        int len = 1;
        // Counts the distinct times among the added points only.
        for (int i = 1; i < this.pointCount; i++) {
            if (this.times[i] != this.times[i - 1]) {
                len++;
            }
        }
        if (len == 0) {
            len = 1;
        }

        double[] t = new double[len];
        double[][] values = new double[len][3];
        int ii = 0;
        for (int j = 0; j < this.pointCount; j++) {
            // Keeps the first row of each run of equal times; which of the tied rows comes first
            // depends on the sort.
            if (j <= 0 || this.times[j] != this.times[j - 1]) {
                // Frames are scaled by 0.01, so frame 50 becomes 0.5 and frame 100 becomes 1.0.
                t[ii] = this.times[j] * 0.01d;
                values[ii][0] = this.values[j][0];
                values[ii][1] = this.values[j][1];
                values[ii][2] = this.values[j][2];
                ii++;
            }
        }
        this.curve = CurveFit.get(curveType, t, values);
    }

    @Override
    public final String toString() {
        String str = this.name;
        // Keeps at most two decimals and drops trailing zeros: 3.14159 prints as 3.14 and 2.0 as
        // 2.
        DecimalFormat df = new DecimalFormat("##.##");
        for (int i = 0; i < this.pointCount; i++) {
            // Each of the three floats of the point is formatted on its own.
            str = (str + "[" + this.times[i] + " , " + df.format(this.values[i][0]) + ", "
                    + df.format(this.values[i][1]) + ", " + df.format(this.values[i][2]) + "] ");
        }
        return str;
    }
}
