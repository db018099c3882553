package app.validation;

import callbacks.Transformer;

/**
 * Checks whether a String value has at most the given number of characters
 */
public final class MaxLengthRule implements Transformer<String, Boolean> {

    public final int maxLength;

    public MaxLengthRule(final int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public Boolean transform(final String text) {
        // Null input fails; the empty string passes because its length is 0.
        return text != null && text.length() <= maxLength;
    }
}
