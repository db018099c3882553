package app.claims.expense;

/**
 * Builds a message from a text and a value.
 */
public final class MessageConcatenator {
    private MessageConcatenator() {
    }

    /** Returns {@code text} followed by {@code value}. */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
