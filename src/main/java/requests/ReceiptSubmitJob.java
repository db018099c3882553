/*
 * Sends the mailed-receipt request for two dates and reports the outcome to a ResultCallback. The
 * constructor stores the callback and adds both dates and the boolean flag before calling
 * fetchData with itself as listener. Success wraps the response in a
 * PaymentReceiptMailReviewModel, and failure passes the ABCError through unchanged.
 */
package requests;

import app.callback.ResultCallback;
import ca.belletro.ab.account.model.receiptOfPayment.PaymentReceiptMailReviewModel;
import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;

import java.util.ArrayList;

/**
 * Asks for a receipt of the payments made between two dates to be mailed; review is true for the first step, false once the member confirms. The constructor starts the fetch.
 */
public final class ReceiptSubmitJob extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<PaymentReceiptMailReviewModel> callback;
    public final ArrayList<ABCDataParameter> parameters = new ArrayList<>();

    public ReceiptSubmitJob(ResultCallback callback, String dateFrom, String dateTo, boolean review) {
        this.callback = callback;
        parameters.add(new ABCDataParameter("dateFrom", dateFrom));
        parameters.add(new ABCDataParameter("dateTo", dateTo));
        // The last constructor argument is sent as text, "true" or "false", after the two dates.
        parameters.add(new ABCDataParameter("review", String.valueOf(review)));
        fetchData(this);
    }

    @Override
    public ABCDataForm getDataFormPayload() {
        ABCDataForm dataForm = new ABCDataForm();
        // Shares its form ID and path with ReceiptMailFormRequest; the parameters set here are
        // what tell the two calls apart.
        dataForm.setDataFormID("receiptOfPaymentByMail");
        dataForm.setDataParameters(parameters);
        return dataForm;
    }

    @Override
    public String getResourcePath() {
        return "/profile/payments/receiptOfPaymentByMail";
    }

    @Override
    public String getStringPayload() {
        // There is no string payload; all input travels as data form parameters.
        return null;
    }

    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        // The response form is wrapped in a PaymentReceiptMailReviewModel before it reaches the
        // callback.
        callback.onSuccess(new PaymentReceiptMailReviewModel(response));
    }
}
