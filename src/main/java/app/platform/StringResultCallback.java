/*
 * Callback receiving a string result together with a key value.
 */
package app.platform;

public interface StringResultCallback<T, U> {
    void onResult(String value, U key);
}
