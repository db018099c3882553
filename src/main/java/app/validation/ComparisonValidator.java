package app.validation;

import app.util.StringUtils;
import callbacks.Supplier;
import callbacks.Transformer;

/**
 * Validator comparing a value against the supplied operand: numerically (less or equal) in mode 0,
 * by equality otherwise
 */
public final class ComparisonValidator implements Transformer<String, Boolean> {

    public final int mode; //0 = lessOrEqual rule, otherwise equals rule

    public final Supplier operand;

    public ComparisonValidator(final Supplier operand, int mode) {
        this.mode = mode;
        this.operand = operand;
    }

    /**
     * In mode 0 the operand must supply a Double and in any other mode a String; a wrong type
     * throws in the equality branch, since only mode 0 catches exceptions.
     */
    @Override
    public Boolean transform(final String value) {
        switch (mode) {
            case 0: {

            try {
                // Input such as "$12.50" becomes 12.5 after currency symbols are stripped;
                // unparsable input or a null operand fails the rule.
                return (Double.valueOf(StringUtils.stripCurrencySymbols(value)) <= (Double) operand.run());
            } catch (Exception e) {
                return false;
            }

            }
            default: {
                // Equality is case-sensitive, and a null operand throws.
                return ((String) operand.run()).equals(value);
            }
        }


    }
}
