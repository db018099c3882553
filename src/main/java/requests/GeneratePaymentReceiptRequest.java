/*
 * Sends a data form request for a payment receipt and passes the outcome to a ResultCallback. The
 * constructor stores the callback and fills the parameter list before calling fetchData with
 * itself as listener, so everything the payload needs is in place first. The outcome comes back
 * through onDataFormFetchFailed or onDataFormFetchSuccess.
 */
package requests;

import app.callback.ResultCallback;
import ca.belletro.ab.account.model.receiptOfPayment.GeneratePaymentReceiptModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;

/**
 * Asks for a receipt of the payments made between two dates, as a PDF. The constructor starts the fetch.
 */
public final class GeneratePaymentReceiptRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<GeneratePaymentReceiptModel> callback;
    public final ArrayList<ABCDataParameter> parameters = new ArrayList<>();

    public GeneratePaymentReceiptRequest(boolean paidUntil, String dateFrom, String dateTo, ResultCallback callback) {
        this.callback = callback;
        parameters.add(new ABCDataParameter("dateFrom", dateFrom));
        parameters.add(new ABCDataParameter("dateTo", dateTo));
        // The flag is sent as text, so true becomes "true".
        parameters.add(new ABCDataParameter("paidUntil", String.valueOf(paidUntil)));
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        // A new form is built on each call, around the same parameter list filled in the
        // constructor.
        ABCDataForm dataForm = new ABCDataForm();
        dataForm.setDataFormID("generatePaymentReceipt");
        dataForm.setDataParameters(parameters);
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/profile/payments/generatePaymentReceipt";
    }

    @Override
    public String getStringPayload() {
        // There is no string payload; the request carries only the data form.
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        // The raw response form is wrapped in a GeneratePaymentReceiptModel before the callback
        // sees it.
        callback.onSuccess(new GeneratePaymentReceiptModel(response));
    }
}
