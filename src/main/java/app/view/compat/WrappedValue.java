/*
 * Holds one object reference, possibly null, fixed at construction.
 */
package app.view.compat;

public final class WrappedValue {

    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
