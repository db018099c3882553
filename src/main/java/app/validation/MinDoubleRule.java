package app.validation;

import app.util.StringUtils;
import callbacks.Transformer;

/**
 * Checks if a double value is at least a minimum
 */
public final class MinDoubleRule implements Transformer<String, Boolean> {

    // Min accepted is an inclusive value for the rule check
    public final double min;

    public MinDoubleRule(final double minAccepted) {
        this.min = minAccepted;
    }

    @Override
    public Boolean transform(String max) {
        boolean check1;
        try {
            // Input that cannot be parsed fails, as do null and empty text.
            double value = Double.valueOf(StringUtils.stripCurrencySymbols(max));
            check1 = value >= min;
            return check1;
        } catch (Exception e) {
            check1 = false;
        }
        return check1;
    }

}
