/*
 * Sends credit card details to a fixed validation path and returns a ReviewPADModel. Construction
 * starts the call with fetchData(this), using the form from requestData as the payload, and an
 * ABCError goes straight to the callback.
 */
package app.payment.request;

import app.callback.ResultCallback;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.payment.model.AddPaymentCardModel;
import ca.belletro.ab.payment.model.ReviewPADModel;

/**
 * Validate credit card
 */
public final class ValidateCreditCardRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<ReviewPADModel> callback;
    public final AddPaymentCardModel requestData;

    public ValidateCreditCardRequest(final ResultCallback<ReviewPADModel> callback, final AddPaymentCardModel addPaymentCardModel) {
        this.callback = callback;
        // Assigned before fetchData because getDataFormPayload and the success handler both read
        // requestData.
        this.requestData = addPaymentCardModel;

        //make the request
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
        return "/profile/payments/valdiateCreditCard";
    }


    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        final ReviewPADModel addedPaymentMethodModel = new ReviewPADModel(response);
        // The action type is copied from the request onto the result, so the reviewer knows which
        // card action was validated.
        addedPaymentMethodModel.setPaymentActionType(requestData.getPaymentActionType());
        callback.onSuccess(addedPaymentMethodModel);
    }
}
