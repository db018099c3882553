/*
 * Sends a request that creates or updates a PAD and reports the outcome through a ResultCallback.
 * The constructor starts the request at once with fetchData(this), passing itself as the
 * completion listener. The form payload comes from requestData, and the string payload is always
 * null. A success response is wrapped in a CreatePaymentResultModel; a failure forwards the
 * ABCError unchanged.
 */
package app.payment.request;

import app.callback.ResultCallback;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.preauthorized.CreatePADRequestData;
import ca.belletro.ab.payment.model.preauthorized.CreatePaymentResultModel;

/**
 * Request to create PAD for pre auth
 */
public final class CreatePadRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<CreatePaymentResultModel> callback;
    public final CreatePADRequestData requestData;

    public CreatePadRequest(final ResultCallback<CreatePaymentResultModel> callback, final CreatePADRequestData createPadRequestData) {
        // Both fields are assigned before fetchData runs because the payload, path and result
        // methods read them.
        this.callback = callback;
        this.requestData = createPadRequestData;

        //execute request
        fetchData(this);
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        return requestData.getDataFormForRequest();
    }

    @Override
    public String getResourcePath() {
        String resourcePath = "/profile/payments/";

        // CREATE_PAD yields /profile/payments/createPad; every other action type, including null,
        // yields /profile/payments/updatePad.
        if (requestData.getPaymentActionType() == PaymentActionType.CREATE_PAD) {
            resourcePath += "createPad";
        } else {
            resourcePath += "updatePad";
        }


        return resourcePath;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        callback.onSuccess(new CreatePaymentResultModel(response));
    }
}
