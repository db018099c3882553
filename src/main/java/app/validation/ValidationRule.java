/*
 * Pairs a String-to-Boolean check with its error message. The message may be null, as
 * matchFieldRule shows.
 */
package app.validation;

import callbacks.Transformer;

public final class ValidationRule {

    public  final Transformer<String, Boolean> validator;
    public  final String errorMessage;

    public ValidationRule(Transformer<String, Boolean> validator, String errorMessage) {
        this.validator = validator;
        this.errorMessage = errorMessage;
    }
}
