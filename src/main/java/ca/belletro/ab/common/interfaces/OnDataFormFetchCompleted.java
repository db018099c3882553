package ca.belletro.ab.common.interfaces;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Used for the completion of certain web calls.
 */
public interface OnDataFormFetchCompleted {

    /**
     * Execute code when the web call completes and is successful.
     *
     * @param dataForm The data form from the web call.
     */
    void onDataFormFetchSuccess(ABCDataForm dataForm);

    /**
     * Execute code when the web call fails.
     *
     * @param error The error.
     */
    void onDataFormFetchFailed(ABCError error);
}
