/*
 * Deletes a stored bank account or credit card payment method and reports the server's success
 * message through a ResultCallback. Construction starts the request at once with fetchData(this).
 * The payment method picks both the form that is sent and the action segment of the path, and a
 * success response becomes a SuccessMessageResult.
 */
package app.payment.request;

import app.callback.ResultCallback;
import app.claims.expense.MessageConcatenator;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.PaymentMethod;

public final class DeletePaymentRequest extends BaseRequest implements OnDataFormFetchCompleted {

    public final ResultCallback<SuccessMessageResult> callback;
    public final PaymentMethod paymentMethod;

    public DeletePaymentRequest(final ResultCallback<SuccessMessageResult> callback, final PaymentMethod paymentMethod) {
        this.callback = callback;
        this.paymentMethod = paymentMethod;
        fetchData(this);
    }

    @Override
    public String getStringPayload() {
        return null;
    }

    @Override
    public ABCDataForm getDataFormPayload() {

        ABCDataForm dataForm = null;
        // paymentMethod must be non-null, since switching on a null enum throws
        // NullPointerException; a method other than these two cases leaves the payload null.
        switch (paymentMethod) {
            case BANK_ACCOUNT:
                dataForm = new ABCDataForm();
                dataForm.setDataFormID(PaymentActionType.DELETE_PAD.getApiValue());
                ABCDataParameter param = new ABCDataParameter("Action", PaymentActionType.DELETE_PAD.getApiValue(), "text");
                dataForm.addDataParameters(param);
                break;

            // The card form takes its ID from DELETE_CARD.getApiValue and its Action parameter
            // from DELETE_CARD.getActionValue.
            case CREDIT_CARD:
                dataForm = new ABCDataForm();
                dataForm.setDataFormID(PaymentActionType.DELETE_CARD.getApiValue());
                ABCDataParameter param2 = new ABCDataParameter("Action", PaymentActionType.DELETE_CARD.getActionValue(), "text");
                dataForm.addDataParameters(param2);
                break;
        }

        return dataForm;
    }

    @Override
    public String getResourcePath() {
        String action;

        // BANK_ACCOUNT maps to deletePad and CREDIT_CARD to deleteRcc; that segment and the base
        // path go to MessageConcatenator.concat, with null as the segment for any other method.
        switch (paymentMethod) {
            case BANK_ACCOUNT:
                action = "deletePad";
                break;
            case CREDIT_CARD:
                action = "deleteRcc";
                break;
            default:
                action = null;
                break;
        }

        return MessageConcatenator.concat("/profile/payments/", action);
    }


    @Override
    public void onDataFormFetchFailed(ABCError error) {
        callback.onError(error);
    }

    @Override
    public void onDataFormFetchSuccess(ABCDataForm response) {
        callback.onSuccess(new SuccessMessageResult(response));
    }
}
