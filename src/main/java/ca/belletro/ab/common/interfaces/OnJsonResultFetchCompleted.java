package ca.belletro.ab.common.interfaces;

import ca.belletro.ab.common.ABCError;

import org.json.JSONObject;

/**
 * Used for the completion of certain web calls that do not use a data form.
 */
public interface OnJsonResultFetchCompleted {

    /**
     * Execute code when the web call completes and is successful.
     *
     * @param result The JSON result from the web call.
     */
    void onJsonResultFetchSuccess(JSONObject result);

    /**
     * Execute code when the web call fails.
     *
     * @param error The error.
     */
    void onJsonResultFetchFailed(ABCError error);
}
