/*
 * Reports an operation's outcome: success with no value, or an ABCError.
 */
package app.callback;

import ca.belletro.ab.common.ABCError;

public interface CompletionCallback {
    public void onSuccess();
    public void onError(ABCError error);
}
