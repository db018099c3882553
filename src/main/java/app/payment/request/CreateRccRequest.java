/*
 * Sends a request that creates or updates an RCC payment method and reports back through a
 * ResultCallback. Constructing it starts the call through fetchData(this), with this object as the
 * listener. The form payload comes from requestData, and the string payload is null. Success wraps
 * the response form in a CreatePaymentResultModel; failure passes the ABCError on as is.
 */
package app.payment.request;

import app.callback.ResultCallback;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.preauthorized.CreatePaymentResultModel;
import ca.belletro.ab.payment.model.preauthorized.CreateRCCRequestData;

/**
 * Request to create or update an RCC payment method
 */
public final class CreateRccRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<CreatePaymentResultModel> callback;
    public final CreateRCCRequestData requestData;

    public CreateRccRequest(final ResultCallback<CreatePaymentResultModel> callback, final CreateRCCRequestData createRCCRequestData) {
        // Fields are set before fetchData because the path, payload and success handlers depend on
        // them.
        this.callback = callback;
        this.requestData = createRCCRequestData;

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

        // Example: CREATE_RCC gives /profile/payments/createRcc, while any other action type, or
        // null, gives /profile/payments/updateRcc.
        if (requestData.getPaymentActionType() == PaymentActionType.CREATE_RCC) {
            resourcePath += "createRcc";
        } else {
            resourcePath += "updateRcc";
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
