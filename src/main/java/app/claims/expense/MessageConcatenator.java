/*
 * Two stateless static helpers; the private constructor keeps the class from being instantiated.
 */
package app.claims.expense;

/**
 * Builds a message from a text and a value.
 */
public final class MessageConcatenator {
    private MessageConcatenator() {
    }

    /** Returns {@code text} followed by {@code value}. */
    public static String concat(String text, Object value) {
        // Plain string concatenation, so concat("Total: ", 5) gives Total: 5 and a null value
        // appends null.
        return text + value;
    }

    /**
     * Returns the code set of a product or service id, compared with {@code CodeSets.matches}: the
     * id read as a number; 0 (none) for a blank or non-numeric id.
     */
    public static int toProductCode(String productId) {
        try {
            // Spaces are trimmed, so " 42 " gives 42. A null id, text outside the int range or any
            // non-digit text throws and yields 0.
            return Integer.parseInt(productId.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
