/*
 * Reports an operation's outcome: success carrying a T, or an ABCError.
 */
package app.callback;

import ca.belletro.ab.common.ABCError;

public interface ResultCallback<T> {
    public void onSuccess(T result);
    public void onError(ABCError error);
}
