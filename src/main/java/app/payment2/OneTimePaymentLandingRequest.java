/*
 * Loads the one-time payment landing data from ipOtpLanding. The constructor stores the callback
 * and starts fetchDataGet with neither a string nor a form payload. A successful response becomes
 * a OneTimePaymentLandingModel for the callback, and a failure passes the error through.
 */
package app.payment2;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentLandingModel;

public final class OneTimePaymentLandingRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final ResultCallback<OneTimePaymentLandingModel> callback;

    public OneTimePaymentLandingRequest(final ResultCallback<OneTimePaymentLandingModel> callback) {
        this.callback = callback;
        // The callback is assigned before the fetch starts because both completion methods read
        // it.
        fetchDataGet(this);
    }

    @Override
    public final String getResourcePath() {
        return "/profile/ipOtpLanding";
    }

    @Override
    public final String getStringPayload() {
        return null;
    }

    @Override
    public final ABCDataForm getDataFormPayload() {
        // No payload of either kind is supplied; the request is started through fetchDataGet
        // rather than fetchData.
        return null;
    }

    @Override
    public final void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        OneTimePaymentLandingModel landingModel = new OneTimePaymentLandingModel(abcDataForm);
        callback.onSuccess(landingModel);

    }

    @Override
    public final void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }
}
