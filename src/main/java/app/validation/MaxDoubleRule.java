/*
 * Passes text whose number, after stripCurrencySymbols, is at most 99,999,999.99. There is no
 * lower bound, so -5 passes, and unparsable text gives false.
 */
package app.validation;

import app.util.StringUtils;
import callbacks.Transformer;

/**
 * Checks if a double value does not exceed a maximum
 */
public final class MaxDoubleRule implements Transformer<String, Boolean> {

    public final double max;

    public MaxDoubleRule() {
        // ValidationRules.maxDoubleRule repeats this value in its message.
        this.max = 99_999_999.99;
    }

    @Override
    public Boolean transform(String max) {
        boolean check1;
        try {
            double value = Double.valueOf(StringUtils.stripCurrencySymbols(max));
            check1 = value <= this.max;
            return check1;
        } catch (Exception e) {
            check1 = false;
        }
        return check1;
    }

}
