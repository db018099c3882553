/*
 * Passes text whose number, rounded to two decimals, lies strictly between 0 and 100; parse
 * failures give false.
 */
package app.validation;

import java.util.Locale;

import callbacks.Transformer;

/**
 * Checks if a double value is valid for a percentage number
 */
public final class DecimalRangeRule implements Transformer<String, Boolean> {

    public final double max;
    public final double min;

    public DecimalRangeRule() {
        this.max = 100;
        this.min = 0;
    }

    @Override
    public Boolean transform(String max) {
        boolean check1;
        try {
            Double value = Double.valueOf(max);
            // Rounding happens before the check: 99.999 becomes 100.00 and fails, and 0.004
            // becomes 0.00 and fails.
            value = Double.valueOf(String.format(Locale.US, "%.2f", value));
            check1 = value < this.max && value > min;
            return check1;
        } catch (Exception e) {
            check1 = false;
        }
        return check1;
    }
}
