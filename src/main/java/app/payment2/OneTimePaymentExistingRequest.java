/*
 * Submits a one-time payment with the stored pre-authorized method: a null token and null sub form
 * make Params set the flag to Y, so only the amount and flag are sent.
 */
package app.payment2;

import app.callback.ResultCallback;

import ca.belletro.ab.payment.model.onetimepayment.OneTimePaymentConfirmedModel;

public final class OneTimePaymentExistingRequest extends OneTimePaymentConfirmedRequest {
    public OneTimePaymentExistingRequest(final String amount, final ResultCallback<OneTimePaymentConfirmedModel> callback) {
        super(new Params(amount, null, null), callback);
    }
}
