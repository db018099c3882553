/*
 * Requests the global payment token from /profile/payment/getGlobalPaymentTokenId as a GET with no
 * payload. Building the object starts the request. The result arrives either through
 * onDataFormFetchSuccess, which wraps the data form in a GlobalPaymentTokenModel, or through
 * onDataFormFetchFailed, which passes the ABCError on unchanged; both end at callback.
 */
package app.payment;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.payment.model.GlobalPaymentTokenModel;

import app.callback.ResultCallback;

public final class GlobalPaymentTokenRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final ResultCallback<GlobalPaymentTokenModel> callback;

    public GlobalPaymentTokenRequest(final ResultCallback<GlobalPaymentTokenModel> callback) {
        this.callback = callback;
        // Runs last so that callback is already assigned when a completion handler uses it.
        fetchDataGet(this);
    }

    @Override
    public String getResourcePath() {
        return "/profile/payment/getGlobalPaymentTokenId";
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchSuccess(final ABCDataForm dataForm) {
        final GlobalPaymentTokenModel model = new GlobalPaymentTokenModel(dataForm);
        callback.onSuccess(model);
    }

    @Override
    public void onDataFormFetchFailed(final ABCError error) {
        callback.onError(error);
    }
}
