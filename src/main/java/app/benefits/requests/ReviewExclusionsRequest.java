/*
 * Fetches the exclusions review content with fetchDataGet and turns the returned form into a
 * ReviewExclusionsModel for the callback. Failures pass the ABCError through unchanged.
 */
package app.benefits.requests;

import app.callback.ResultCallback;
import ca.belletro.ab.account.model.statementnotifications.ReviewExclusionsModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

public final class ReviewExclusionsRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final ResultCallback<ReviewExclusionsModel> callback;

    public ReviewExclusionsRequest(ResultCallback<ReviewExclusionsModel> callback) {
        this.callback = callback;
        // Uses the GET variant, unlike the acknowledgement request's fetchData; the callback is
        // assigned first so completions can reach it.
        fetchDataGet(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // Null because this read request has no form body to send.
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/benefits/reviewExclusions";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        ReviewExclusionsModel model = new ReviewExclusionsModel(abcDataForm);
        callback.onSuccess(model);
    }

    @Override
    public void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }
}
