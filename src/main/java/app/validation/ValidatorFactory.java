/*
 * Builds a rule that passes when the field's number, with currency symbols stripped, is at most
 * the operand's current value.
 */
package app.validation;

import callbacks.Supplier;

public final class ValidatorFactory {

    public static ValidationRule lessOrEqualRule(final Supplier<Double> operand, final String errorMessage) {
        return new ValidationRule(new ComparisonValidator(operand, 0), errorMessage);
    }
}
