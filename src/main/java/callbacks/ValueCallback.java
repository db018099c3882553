/*
 * Callback that receives a single value of type T when run.
 */
package callbacks;

public interface ValueCallback<T> {
    void run(T value);
}
