/*
 * Declares a callback that reports success, or failure with an ABCError.
 */
package app.callback2;

import ca.belletro.ab.common.ABCError;

public interface RequestCallback {
    void onSuccess();

    void onError(ABCError abcError);
}
