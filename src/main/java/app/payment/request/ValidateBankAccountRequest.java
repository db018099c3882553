/*
 * Sends bank account details to the validation path and returns a ReviewPADModel for review. The
 * constructor starts the request through fetchData(this), with the form from requestData as the
 * payload. Failures pass the ABCError to the callback as is.
 */
package app.payment.request;

import app.callback.ResultCallback;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.payment.model.BankAccountDataModel;
import ca.belletro.ab.payment.model.ReviewPADModel;

/**
 * Validate bank account
 */
public final class ValidateBankAccountRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<ReviewPADModel> callback;
    public final BankAccountDataModel requestData;

    public ValidateBankAccountRequest(final ResultCallback<ReviewPADModel> callback, final BankAccountDataModel bankAccountDataModel) {
        this.callback = callback;
        // Set before fetchData because the payload method and the success handler read
        // requestData.
        this.requestData = bankAccountDataModel;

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
        return "/profile/payments/validateBankAccount";
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        final ReviewPADModel addedPaymentMethodModel = new ReviewPADModel(response);
        // The result gets its action type from the request data, so the callback sees the same
        // action that was validated.
        addedPaymentMethodModel.setPaymentActionType(requestData.getPaymentActionType());
        callback.onSuccess(addedPaymentMethodModel);
    }
}
