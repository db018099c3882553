/*
 * Passes text whose number, after stripCurrencySymbols, lies in the inclusive range 0 to
 * maxAccepted; any exception while stripping or parsing gives false.
 */
package app.validation;

import app.util.StringUtils;
import callbacks.Transformer;

/**
 * Checks if a double value is within an interval
 */
public final class DoubleRangeRule implements Transformer<String, Boolean> {

    public final double max;
    public final double min;

    public DoubleRangeRule(double maxAccepted) {
        this.max = maxAccepted;
        this.min = 0;
    }

    @Override
    public Boolean transform(String max) {
        boolean check1;
        try {
            double value = Double.valueOf(StringUtils.stripCurrencySymbols(max));
            // Both ends count: with maxAccepted 50, both 0 and 50 pass while 50.01 fails.
            check1 = value <= this.max && value >= min;
            return check1;
        } catch (Exception e) {
            check1 = false;
        }
        return check1;
    }

}
