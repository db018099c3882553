/*
 * Fetches the pre-authorized payment method from a fixed path and hands it to the callback as a
 * PreAuthorizedPaymentMethodModel, or forwards the ABCError. Unlike the other payment requests it
 * starts through fetchDataGet, and both payload methods return null because no body is built.
 */
package app.payment.request;

import app.callback.ResultCallback;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.payment.model.preauthorized.PreAuthorizedPaymentMethodModel;

public final class GetPreAuthMethodRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<PreAuthorizedPaymentMethodModel> callback;

    public GetPreAuthMethodRequest(final ResultCallback<PreAuthorizedPaymentMethodModel> callback) {
        // The callback is set before fetchDataGet because the result handlers use it.
        this.callback = callback;

        fetchDataGet(this);
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return null;
    }

    @Override
    public String getResourcePath() {
        return "/profile/payment/preauthPaymentMethod";
    }


    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        callback.onSuccess(new PreAuthorizedPaymentMethodModel(response));
    }
}
