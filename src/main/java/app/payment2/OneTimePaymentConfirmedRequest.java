/*
 * Base for one-time payment submissions to ipOtpSubmit; a subclass only chooses the Params. The
 * constructor stores the params and callback and then starts fetchData. The payload form carries
 * the amount, the existing flag, an optional card token, and the sub form only when the flag is N.
 * A successful response is wrapped in OneTimePaymentConfirmedModel for the callback, and a failure
 * passes the error through unchanged.
 */
package app.payment2;

import app.callback.ResultCallback;

import ca.belletro.ab.common.ABCError;
import ca.belletro.ab.common.BaseRequest;
import ca.belletro.ab.common.interfaces.OnDataFormFetchCompleted;
import ca.belletro.ab.common.objects.ABCDataForm;
import ca.belletro.ab.common.objects.ABCDataParameter;
import ca.belletro.ab.common.objects.ABCDataSubForm;
import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;

import java.util.ArrayList;
import java.util.List;

public abstract class OneTimePaymentConfirmedRequest extends BaseRequest implements OnDataFormFetchCompleted {
    public final Params params;
    public final ResultCallback<OneTimePaymentConfirmedModel> callback;

    public OneTimePaymentConfirmedRequest(final Params params, final ResultCallback<OneTimePaymentConfirmedModel> callback) {
        this.params = params;
        this.callback = callback;
        // The fetch starts only after both fields are assigned, because the payload and completion
        // methods read them.
        fetchData(this);
    }

    @Override
    public final String getResourcePath() {
        return "/profile/ipOtpSubmit";
    }

    @Override
    public final String getStringPayload() {
        return null;
    }

    @Override
    public final ABCDataForm getDataFormPayload() {
        ABCDataForm form = new ABCDataForm();
        form.setDataFormID("ipOtpSubmit");
        // A new payment method is sent as a sub form.
        if ("N".equals(params.useExistingFlag))
            form.addDataSubForm(params.subForm);

        List<ABCDataParameter> parameters = new ArrayList<>();
        // Example: Params("25.00", null, null) gives paymentAmount 25.00 and
        // useExistingPreAuthFlag Y, with no sub form and no token parameter.
        parameters.add(new ABCDataParameter("paymentAmount", params.amount, "text"));
        parameters.add(new ABCDataParameter("useExistingPreAuthFlag", params.useExistingFlag, "text"));
        // Only the credit-card subclass supplies a token; the bank-account and existing-method
        // subclasses pass null, so the parameter is left out for them.
        if (params.cardToken != null) {
            parameters.add(new ABCDataParameter("CCPMTTokenId", params.cardToken, "text"));
        }
        form.setDataParameters(parameters);
        return form;
    }

    @Override
    public final void onDataFormFetchSuccess(ABCDataForm abcDataForm) {
        OneTimePaymentConfirmedModel confirmedModel = new OneTimePaymentConfirmedModel(abcDataForm);
        callback.onSuccess(confirmedModel);
    }

    @Override
    public final void onDataFormFetchFailed(ABCError abcError) {
        callback.onError(abcError);
    }


    /**
     * The flag is derived from the sub form, so the flag value and whether a sub form is sent
     * always agree.
     */
    public static final class Params {
        public final String amount;
        public final ABCDataSubForm subForm;
        public final String cardToken;
        public final String useExistingFlag;

        public Params(String amount, String cardToken, ABCDataSubForm subForm) {
            this.amount = amount;
            this.subForm = subForm;
            this.cardToken = cardToken;
            // A null sub form means Y (use the stored method); any sub form means N.
            this.useExistingFlag = subForm == null ? "Y" : "N";
        }

    }
}
