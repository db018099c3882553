/*
 * Mutable pair of a string value and an int status; getStatus returns the field unchanged.
 */
package app.store;

/**
 * A stored value with its status.
 */
public final class StatusEntry {
    public String value;
    public int status;

    public int getStatus() {
        return status;
    }
}
