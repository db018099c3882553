/*
 * Loads visit-duration choices from the visitDurationLookup path using fetchDataGet, with no form
 * or string payload. The response is turned into a VisitDurationForm for the callback.
 */
package ca.belletro.ab.claims.api;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

import app.formdata.VisitDurationForm;

import app.callback.ResultCallback;

public class GetVisitDurationRequest extends BaseRequest implements OnDataFormFetchCompleted {

    private final ResultCallback<VisitDurationForm> callback;

    public GetVisitDurationRequest(final ResultCallback<VisitDurationForm> callback) {
        this.callback = callback;
        // The request is started with fetchDataGet rather than fetchData, and getDataFormPayload
        // returns null, so no form is supplied.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/claims/claimSubmission/visitDurationLookup";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // A null callback is tolerated here and in the success path; the result is then dropped
        // without notice.
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        if (callback != null) {
            callback.onSuccess(new VisitDurationForm(response));
        }
    }
}
