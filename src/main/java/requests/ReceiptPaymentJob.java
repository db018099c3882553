/*
 * Requests the payment history between two dates and reports the outcome to a ResultCallback. The
 * constructor stores the callback and adds both date parameters before calling fetchData with
 * itself as listener, so the payload is complete when it is built. Success wraps the response in a
 * PaymentReceiptHistoryModel, and failure passes the ABCError through unchanged.
 */
package requests;

import app.callback.ResultCallback;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptHistoryModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;

/**
 * Reads the payments made between two dates, for the receipt history. The constructor starts the fetch.
 */
public final class ReceiptPaymentJob extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<PaymentReceiptHistoryModel> callback;
    public final ArrayList<ABCDataParameter> parameters = new ArrayList<>();

    public ReceiptPaymentJob(ResultCallback callback, String dateFrom, String dateTo) {
        this.callback = callback;
        // Dates are sent as the given strings, in the order dateFrom then dateTo, with no format
        // check here.
        parameters.add(new ABCDataParameter("dateFrom", dateFrom));
        parameters.add(new ABCDataParameter("dateTo", dateTo));

        // fetchData runs last, so the payload built from parameters already holds both dates.
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();
        dataForm.setDataFormID("receiptOfPaymentHistory");
        // The same parameter list object is attached to every payload this request builds.
        dataForm.setDataParameters(parameters);
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/profile/payments/receiptOfPaymentHistory";
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        // The response form is wrapped in a PaymentReceiptHistoryModel before it reaches the
        // callback.
        callback.onSuccess(new PaymentReceiptHistoryModel(response));
    }
}
