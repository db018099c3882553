/*
 * Validates a one-time payment against the stored card before it is confirmed. It sends a
 * ValidateRCC form to the credit-card validation path with the one-time Action value,
 * useExistingPreAuthFlag Y and the amount, and no sub form. A successful response becomes a
 * ReviewPADModel tagged ONE_TIME; a failure passes the error through.
 */
package app.payment2;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.payment.model.PaymentActionType;
import ca.belletro.ab.payment.model.ReviewPADModel;

import java.util.Arrays;

public final class ValidateCreditCardRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final String amount;
    public final ResultCallback<ReviewPADModel> callback;

    public ValidateCreditCardRequest(String amount, ResultCallback<ReviewPADModel> callback) {
        this.amount = amount;
        this.callback = callback;
        // The fetch begins only after amount and callback are assigned, since the payload and
        // completion methods read them.
        fetchData(this);
    }

    @Override
    public final String getResourcePath() {
        return "/profile/payments/valdiateCreditCard";
    }

    @Override
    public final String getStringPayload() {
        return null;
    }

    @Override
    public final ABCDataForm getDataFormPayload() {
        // The form id ValidateRCC is passed to the ABCDataForm constructor, which returns the form that gets the
        // parameters.
        ABCDataForm dataForm = new ABCDataForm("ValidateRCC");
        // Flag Y and no sub form set this request apart from ValidateNewCreditCardRequest, which
        // uses the same form id and path.
        dataForm.setDataParameters(Arrays.asList(new ABCDataParameter[]{
                new ABCDataParameter("Action", PaymentActionType.ONE_TIME.getApiValue(), "text"),
                new ABCDataParameter("useExistingPreAuthFlag", "Y", "text"),
                new ABCDataParameter("paymentAmount", amount, "text")}));
        return dataForm;
    }

    @Override
    public final void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        ReviewPADModel model = new ReviewPADModel(abcDataForm);
        // The ONE_TIME tag matches the Action parameter sent, so anything that reads the model
        // sees a one-time payment.
        model.setPaymentActionType(PaymentActionType.ONE_TIME);
        callback.onSuccess(model);
    }

    @Override
    public final void onDataFormFetchFailed(ABCError abcError) {
        // On failure no model is built; the error goes to the callback as received.
        callback.onError(abcError);
    }
}
