/*
 * Fetches the mail receipt form with no parameters and reports the outcome to a ResultCallback.
 * The constructor stores the callback before calling fetchData with itself as listener, since
 * either outcome method reads the callback.
 */
package requests;

import app.callback.ResultCallback;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;

/**
 * Loads the receipt-by-mail form (mailing address and the period that can be picked). The
 * constructor starts the fetch.
 */
public final class ReceiptMailFormRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<PaymentReceiptMailModel> callback;

    public ReceiptMailFormRequest(ResultCallback<PaymentReceiptMailModel> callback) {
        this.callback = callback;
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();
        // Uses the same form ID and path as ReceiptSubmitJob but sets no parameters.
        dataForm.setDataFormID("receiptOfPaymentByMail");
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/profile/payments/receiptOfPaymentByMail";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        // The error is passed to the callback unchanged.
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        // The response form is wrapped in a PaymentReceiptMailModel before it reaches the
        // callback.
        callback.onSuccess(new PaymentReceiptMailModel(response));
    }
}
