package app.menu;

import java.io.Serializable;

/**
 * Wraps a single immutable string, which may be null, in a Serializable object.
 */
public final class SerializableText implements Serializable
{
    public final String text;

    public SerializableText(String pString) {
        super();
        this.text = pString;
    }
}
