/*
 * Validation rule for text: true only for non-null text whose length equals length, for example
 * "12345" against 5.
 */
package app.claims3;

import callbacks.Transformer;

/**
 * Passes text of exactly the given length.
 */
public final class ExactLengthRule implements Transformer<String, Boolean> {

    public final int length;

    public ExactLengthRule(final int length) {
        this.length = length;
    }

    @Override
    public Boolean transform(final String text) {
        return text != null && text.length() == length;
    }
}
