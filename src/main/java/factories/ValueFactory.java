/*
 * A single-method factory interface; callers get a fresh value from create each time.
 */
package factories;

/**
 * Makes a new value on each call.
 */
public interface ValueFactory {
    Object create();
}
