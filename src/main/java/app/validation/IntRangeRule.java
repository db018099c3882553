/*
 * Passes text that parses as an int from 1 to 100 inclusive; 0, 101, 1.5 or blank text give false.
 */
package app.validation;

import callbacks.Transformer;

/**
 * Checks if an integer value is within an interval
 */
public final class IntRangeRule implements Transformer<String, Boolean> {

    public final int max;
    public final int min;

    public IntRangeRule() {
        this.max = 100;
        this.min = 1;
    }

    @Override
    public Boolean transform(String max) {
        boolean check1;
        try {
            // Integer.valueOf rejects decimals and surrounding spaces, which lands in the catch.
            int value = Integer.valueOf(max);
            check1 = value <= this.max && value >= min;
            return check1;
        } catch (Exception e) {
            check1 = false;
        }
        return check1;
    }
}
