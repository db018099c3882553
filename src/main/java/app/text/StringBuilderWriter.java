package app.text;

import java.io.Serializable;
import java.io.Writer;

/**
 * {@link java.io.Writer} implementation that outputs to a {@link StringBuilder}.
 *
 * <p>NOTE: This implementation, as an alternative to {@link java.io.StringWriter}, provides
 * an <strong>un</strong>synchronized {@link java.io.Writer} (calls on the {@link StringBuilder}
 * are <strong>not</strong> synchronized).  Where such synchronization is required, providing an
 * external synchronized wrapper should be used.</p>
 */
public final class StringBuilderWriter extends Writer implements Serializable {

    /** The underlying builder. */
    public final StringBuilder builder = new StringBuilder(4);

    @Override
    public Writer append(final char value) {
        this.builder.append(value);
        return this;
    }

    /**
     * There is nothing to release, so the writer keeps accepting writes after close.
     */
    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    /**
     * Return the builder's value as a string.
     *
     * @return the builder as a String
     */
    @Override
    public String toString() {
        return this.builder.toString();
    }

    @Override
    public void write(final String value) {
        // A null string is skipped, unlike append(CharSequence), where StringBuilder appends the
        // text "null".
        if (value != null) {
            this.builder.append(value);
        }
    }

    @Override
    public void write(final char[] value,
                      final int offset, final int length) {
        // A null array is skipped; an out-of-range offset or length throws from StringBuilder.
        if (value != null) {
            this.builder.append(value, offset, length);
        }
    }

    @Override
    public Writer append(final CharSequence value) {
        this.builder.append(value);
        return this;
    }

    @Override
    public Writer append(final CharSequence value,
                         final int start, final int end) {
        // start and end index into value, and end is exclusive, as in StringBuilder.
        this.builder.append(value, start, end);
        return this;
    }

}
